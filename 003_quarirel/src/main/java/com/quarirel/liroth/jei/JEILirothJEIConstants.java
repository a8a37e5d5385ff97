/*
 * Holds string and resource constants for the JEI integration; the GUI texture location joins the
 * lowercased domain with the gui texture path.
 */
package com.quarirel.liroth.jei;

import java.util.Locale;

import net.minecraft.util.ResourceLocation;

public class JEILirothJEIConstants {
	/**
	 * Locale.ENGLISH keeps the lowercasing the same whatever the default locale is.
	 */
	public static final String RESOURCE_DOMAIN = "liroth".toLowerCase(Locale.ENGLISH);
	public static final String TEXTURE_GUI_PATH = "textures/gui/";
	public static final String TEXTURE_GUI_LIROTH = TEXTURE_GUI_PATH + "gui_liroth.png";
	
	/**
	 * Resolves to the domain liroth with the path textures/gui/gui_liroth.png.
	 */
	public static final ResourceLocation RECIPE_GUI_LIROTH_MOD = new ResourceLocation(RESOURCE_DOMAIN, TEXTURE_GUI_LIROTH);
}
