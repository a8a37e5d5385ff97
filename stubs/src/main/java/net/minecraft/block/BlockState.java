// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a block with its property values; equal values give the same instance.
package net.minecraft.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.Property;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.ToolType;

public class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;

	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public Block func_177230_c() {
		return block;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("No property " + property + " in " + block.getRegistryName());
		return (T) values.get(property);
	}

	public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("No property " + property + " in " + block.getRegistryName());
		if (!property.func_177700_c().contains(value))
			throw new IllegalArgumentException("Value " + value + " not allowed for " + property + " in " + block.getRegistryName());
		Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return block.func_176194_O().state(changed);
	}

	public Material func_185904_a() {
		return block.field_149764_J;
	}

	/** Forge: asks the block whether a plant may grow on it. */
	public boolean canSustainPlant(IBlockReader world, BlockPos pos, Direction facing, IPlantable plantable) {
		return block.canSustainPlant(this, world, pos, facing, plantable);
	}

	/** Forge: asks the block whether redstone connects to it. */
	public boolean canConnectRedstone(IBlockReader world, BlockPos pos, Direction side) {
		return block.canConnectRedstone(this, world, pos, side);
	}

	/** Whether this state may stand at pos. */
	public boolean func_196955_c(IBlockReader world, BlockPos pos) {
		return block.func_196260_a(this, world, pos);
	}

	public BlockState func_185907_a(Rotation rotation) {
		return block.func_185499_a(this, rotation);
	}

	public BlockState func_185902_a(Mirror mirror) {
		return block.func_185471_a(this, mirror);
	}

	/** How far the block is drawn off its position; no block of the host is. */
	public Vector3d func_191059_e(IBlockReader world, BlockPos pos) {
		return Vector3d.field_186680_a;
	}

	public VoxelShape func_215700_a(IBlockReader world, BlockPos pos, ISelectionContext context) {
		return block.func_220053_a(this, world, pos, context);
	}

	public VoxelShape func_215685_b(IBlockReader world, BlockPos pos, ISelectionContext context) {
		return block.func_220071_b(this, world, pos, context);
	}

	/** Whether the side face of the block at pos is solid: its collision box fills the whole cube. */
	public boolean func_224755_d(IBlockReader world, BlockPos pos, Direction side) {
		VoxelShape shape = func_215685_b(world, pos, ISelectionContext.func_216377_a());
		if (shape.func_197766_b())
			return false;
		AxisAlignedBB box = shape.func_197752_a();
		return box.field_72340_a <= 0 && box.field_72338_b <= 0 && box.field_72339_c <= 0 && box.field_72336_d >= 1 && box.field_72337_e >= 1
				&& box.field_72334_f >= 1;
	}

	/** Whether a block being placed may replace this state. */
	public boolean func_196953_a(BlockItemUseContext context) {
		return block.func_196253_a(this, context);
	}

	public float func_185887_b(IBlockReader world, BlockPos pos) {
		return block.properties.hardness;
	}

	/** Forge: the tool type that harvests this state. */
	public ToolType getHarvestTool() {
		return block.properties.harvestTool;
	}

	public boolean isToolEffective(ToolType tool) {
		return tool == getHarvestTool();
	}

	@Override
	public String toString() {
		return block.getRegistryName() + values.toString();
	}
}
