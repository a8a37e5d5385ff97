// Stand-in for Forge (host, not rebuilt): the mods found on the class path by their META-INF/mods.toml.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

public class ModList {
	/**
	 * Mod ids are taken by regular expression, so only lines like modId = "x" count, whereas Forge
	 * parses the whole file as TOML.
	 */
	private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"", Pattern.MULTILINE);
	private static ModList instance;
	private final Map<String, ModFileInfo> mods = new LinkedHashMap<>();

	public static ModList get() {
		if (instance == null)
			instance = new ModList();
		return instance;
	}

	private ModList() {
		try {
			Enumeration<URL> tomls = ModList.class.getClassLoader().getResources("META-INF/mods.toml");
			while (tomls.hasMoreElements()) {
				URL url = tomls.nextElement();
				String toml;
				try (InputStream in = url.openStream()) {
					toml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
				}
				Path root = Paths.get(url.toURI()).getParent().getParent();
				ModFile file = new ModFile(root);
				Matcher matcher = MOD_ID.matcher(toml);
				while (matcher.find())
					mods.put(matcher.group(1), new ModFileInfo(file));
			}
		} catch (IOException | URISyntaxException e) {
			throw new RuntimeException("Cannot read the mods' META-INF/mods.toml", e);
		}
	}

	public ModFileInfo getModFileById(String modId) {
		return mods.get(modId);
	}
}
