// Stand-in for Minecraft 1.16.5 (host, not rebuilt): block materials the mod names.
package net.minecraft.block.material;

/**
 * Keeps only a name and whether it can be replaced, unlike vanilla, where a material also sets
 * colour, solidity, flammability and push reaction.
 */
public final class Material {
	public static final Material field_151579_a = new Material("air", true);
	public static final Material field_151576_e = new Material("rock", false);
	public static final Material field_151577_b = new Material("organic", false);
	public static final Material field_151578_c = new Material("earth", false);
	public static final Material field_151582_l = new Material("replaceable plant", true);
	public static final Material field_151575_d = new Material("wood", false);
	public static final Material field_151573_f = new Material("iron", false);
	public static final Material field_151592_s = new Material("glass", false);
	public static final Material field_151595_p = new Material("sand", false);
	public static final Material field_151584_j = new Material("leaves", false);
	public static final Material field_151585_k = new Material("plants", false);
	public static final Material field_151594_q = new Material("miscellaneous", false);
	public static final Material field_151581_o = new Material("fire", true);
	public static final Material field_151586_h = new Material("water", true);
	public static final Material field_151587_i = new Material("lava", true);
	public static final Material field_151567_E = new Material("portal", false);
	private final String name;
	private final boolean replaceable;

	private Material(String name, boolean replaceable) {
		this.name = name;
		this.replaceable = replaceable;
	}

	public boolean func_76222_j() {
		return replaceable;
	}

	@Override
	public String toString() {
		return name;
	}
}
