// Stand-in for Minecraft 1.16.5 (host, not rebuilt): text given by a translation key; the stand-in has no language files, so it reads as its key.
package net.minecraft.util.text;

public class TranslationTextComponent implements ITextComponent {
	private final String key;

	public TranslationTextComponent(String key) {
		this.key = key;
	}

	@Override
	public String getString() {
		return key;
	}
}
