// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a goal in a goal selector, and whether it runs.
package net.minecraft.entity.ai.goal;

public class PrioritizedGoal extends Goal {
	private final Goal inner;
	private boolean running;

	public PrioritizedGoal(Goal inner) {
		this.inner = inner;
	}

	@Override
	public boolean func_75250_a() {
		return inner.func_75250_a();
	}

	@Override
	public boolean func_75253_b() {
		return inner.func_75253_b();
	}

	@Override
	public void func_75249_e() {
		running = true;
		inner.func_75249_e();
	}

	@Override
	public void func_75251_c() {
		running = false;
		inner.func_75251_c();
	}

	@Override
	public void func_75246_d() {
		inner.func_75246_d();
	}

	public boolean func_220773_g() {
		return running;
	}
}
