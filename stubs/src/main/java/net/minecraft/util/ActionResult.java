// Stand-in for Minecraft 1.16.5 (host, not rebuilt): how a use ended, with the stack it leaves.
package net.minecraft.util;

public class ActionResult<T> {
	private final ActionResultType type;

	public ActionResult(ActionResultType type, T result) {
		this.type = type;
	}

	public ActionResultType func_188397_a() {
		return type;
	}
}
