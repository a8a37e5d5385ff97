// Stand-in for Forge's client (host, not rebuilt): records the render layer set for each block; draws nothing.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class RenderTypeLookup {
	private static final Map<Block, RenderType> LAYERS = new HashMap<>();

	public static synchronized void setRenderLayer(Block block, RenderType type) {
		LAYERS.put(block, type);
	}

	/** The layer a block is drawn in: the one set for it, else solid. */
	public static synchronized RenderType getRenderLayer(Block block) {
		return LAYERS.getOrDefault(block, RenderType.func_228639_c_());
	}
}
