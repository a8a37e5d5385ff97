// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a property over directions.
package net.minecraft.state;

import java.util.Arrays;
import java.util.List;

import net.minecraft.util.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
	protected DirectionProperty(String name, List<Direction> values) {
		super(name, Direction.class, values);
	}

	public static DirectionProperty func_196962_a(String name, Direction... values) {
		return new DirectionProperty(name, Arrays.asList(values));
	}
}
