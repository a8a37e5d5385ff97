// Stand-in for Forge's client (host, not rebuilt): records the render layer set for each block; draws nothing.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

public class RenderTypeLookup {
	private static final Map<Block, RenderType> LAYERS = new HashMap<>();

	public static synchronized void setRenderLayer(Block block, RenderType type) {
		LAYERS.put(block, type);
	}

	/** Whether the state is drawn in the layer: the one set for its block, else solid. */
	public static synchronized boolean canRenderInLayer(BlockState state, RenderType type) {
		return LAYERS.getOrDefault(state.func_177230_c(), RenderType.func_228639_c_()) == type;
	}
}
