package com.quarirel.liroth;

import net.minecraftforge.fml.ModLoader;

/** Loads the mod through the host's loader, once per test JVM, as the start command does. */
public class TestMod {
	public static LirothMod load() {
		return (LirothMod) ModLoader.load("liroth");
	}
}
