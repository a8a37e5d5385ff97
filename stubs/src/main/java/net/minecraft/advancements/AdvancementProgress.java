// Stand-in for Minecraft 1.16.5 (host, not rebuilt): which criteria of one advancement a player has; done when all are.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdvancementProgress {
	private final Map<String, Boolean> granted = new LinkedHashMap<>();

	AdvancementProgress(List<String> criteria) {
		for (String criterion : criteria)
			granted.put(criterion, false);
	}

	public boolean func_192105_a() {
		return !granted.isEmpty() && !granted.containsValue(false);
	}

	public Iterable<String> func_192107_d() {
		List<String> remaining = new ArrayList<>();
		granted.forEach((criterion, done) -> {
			if (!done)
				remaining.add(criterion);
		});
		return remaining;
	}

	boolean grant(String criterion) {
		return granted.replace(criterion, false, true);
	}
}
