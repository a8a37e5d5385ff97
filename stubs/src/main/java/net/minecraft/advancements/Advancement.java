// Stand-in for Minecraft 1.16.5 (host, not rebuilt): an advancement with its named criteria.
package net.minecraft.advancements;

import java.util.List;

public class Advancement {
	final List<String> criteria;

	public Advancement(List<String> criteria) {
		this.criteria = criteria;
	}
}
