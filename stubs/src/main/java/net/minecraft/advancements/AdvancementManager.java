// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the advancements found at data/<namespace>/advancements/<path>.json on the class path.
package net.minecraft.advancements;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
	private final Map<ResourceLocation, Optional<Advancement>> advancements = new HashMap<>();

	@Nullable
	public Advancement func_192778_a(ResourceLocation id) {
		return advancements.computeIfAbsent(id, AdvancementManager::read).orElse(null);
	}

	private static Optional<Advancement> read(ResourceLocation id) {
		String file = "data/" + id.func_110624_b() + "/advancements/" + id.func_110623_a() + ".json";
		try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(file)) {
			if (in == null)
				return Optional.empty();
			Object criteria = ((Map<?, ?>) new Json(new String(in.readAllBytes(), StandardCharsets.UTF_8)).value()).get("criteria");
			List<String> names = new ArrayList<>();
			((Map<?, ?>) criteria).keySet().forEach(name -> names.add((String) name));
			return Optional.of(new Advancement(names));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Reads JSON objects, arrays and strings; other values are kept as their text. */
	private static class Json {
		private final String text;
		private int at;

		Json(String text) {
			this.text = text;
		}

		Object value() {
			char first = next();
			if (first == '{' || first == '[') {
				Map<String, Object> object = new LinkedHashMap<>();
				List<Object> array = new ArrayList<>();
				at++;
				if (next() == (first == '{' ? '}' : ']')) {
					at++;
				} else {
					do {
						if (first == '[')
							array.add(value());
						else {
							String key = string();
							if (next() != ':')
								throw new IllegalArgumentException("':' expected at " + at);
							at++;
							object.put(key, value());
						}
					} while (text.charAt(skip()) == ',');
				}
				return first == '{' ? object : array;
			}
			if (first == '"')
				return string();
			int start = at;
			while (at < text.length() && ",:]} \t\r\n".indexOf(text.charAt(at)) < 0)
				at++;
			return text.substring(start, at);
		}

		private char next() {
			while (Character.isWhitespace(text.charAt(at)))
				at++;
			return text.charAt(at);
		}

		private int skip() {
			next();
			return at++;
		}

		private String string() {
			if (next() != '"')
				throw new IllegalArgumentException("String expected at " + at);
			StringBuilder out = new StringBuilder();
			for (at++; text.charAt(at) != '"'; at++) {
				char c = text.charAt(at);
				if (c == '\\') {
					c = text.charAt(++at);
					if (c == 'u') {
						c = (char) Integer.parseInt(text.substring(at + 1, at + 5), 16);
						at += 4;
					} else
						c = c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c == 'b' ? '\b' : c == 'f' ? '\f' : c;
				}
				out.append(c);
			}
			at++;
			return out.toString();
		}
	}
}
