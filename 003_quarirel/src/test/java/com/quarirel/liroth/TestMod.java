package com.quarirel.liroth;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.apache.logging.log4j.simple.SimpleLogger;

import net.minecraftforge.fml.ModLoader;

/** Loads the mod through the host's loader, once per test JVM, as the start command does. */
public class TestMod {
	public static LirothMod load() {
		return (LirothMod) ModLoader.load("liroth");
	}

	/** Runs the action and answers the warnings it logged through the mod's logger, one per line. */
	public static String warnings(Runnable action) {
		SimpleLogger logger = (SimpleLogger) LirothMod.LOGGER;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		logger.setStream(new PrintStream(log, true));
		try {
			action.run();
		} finally {
			logger.setStream(System.err);
		}
		// The host's simple logger writes "WARN <logger> <message>".
		return log.toString().lines().filter(line -> line.startsWith("WARN ")).map(line -> line.split(" ", 3)[2]).reduce((a, b) -> a + "\n" + b).orElse("");
	}
}
