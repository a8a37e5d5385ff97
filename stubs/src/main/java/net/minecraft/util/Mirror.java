// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a mirroring of a block.
package net.minecraft.util;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	/** The rotation that mirrors a facing: LEFT_RIGHT flips north and south, FRONT_BACK flips west and east. */
	public Rotation func_185800_a(Direction facing) {
		boolean alongZ = facing == Direction.NORTH || facing == Direction.SOUTH;
		boolean alongX = facing == Direction.WEST || facing == Direction.EAST;
		if (this == LEFT_RIGHT && alongZ || this == FRONT_BACK && alongX)
			return Rotation.CLOCKWISE_180;
		return Rotation.NONE;
	}
}
