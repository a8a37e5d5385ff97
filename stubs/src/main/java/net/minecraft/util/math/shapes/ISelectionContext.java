// Stand-in for Minecraft 1.16.5 (host, not rebuilt): who asks for a shape; the stand-in's shapes do not depend on it.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
	ISelectionContext EMPTY = new ISelectionContext() {
	};

	static ISelectionContext func_216377_a() {
		return EMPTY;
	}
}
