// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a mob's goals in the order they were added; priorities are not kept.
package net.minecraft.entity.ai.goal;

import java.util.LinkedHashSet;
import java.util.Set;

public class GoalSelector {
	public final Set<PrioritizedGoal> field_220892_d = new LinkedHashSet<>();

	public void func_75776_a(int priority, Goal goal) {
		field_220892_d.add(new PrioritizedGoal(goal));
	}

	/**
	 * Stops running goals that may not continue, starts idle goals that may start, then ticks the running ones. The
	 * stand-in has no control flags, so goals of any priority run side by side.
	 */
	public void func_75774_a() {
		for (PrioritizedGoal goal : field_220892_d)
			if (goal.func_220773_g() && !goal.func_75253_b())
				goal.func_75251_c();
		for (PrioritizedGoal goal : field_220892_d)
			if (!goal.func_220773_g() && goal.func_75250_a())
				goal.func_75249_e();
		for (PrioritizedGoal goal : field_220892_d)
			if (goal.func_220773_g())
				goal.func_75246_d();
	}
}
