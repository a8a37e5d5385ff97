// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a boss bar and how full it is (its name, colour and notches are not kept).
package net.minecraft.world;

import net.minecraft.util.text.ITextComponent;

public abstract class BossInfo {
	protected float field_186751_c = 1.0F;

	public BossInfo(ITextComponent name, Color color, Overlay overlay) {
	}

	public float func_186738_f() {
		return field_186751_c;
	}

	public void func_186735_a(float percent) {
		this.field_186751_c = percent;
	}

	public enum Color {
		PURPLE
	}

	public enum Overlay {
		NOTCHED_12
	}
}
