/*
 * Defines the uid strings the plugin uses to tie recipes, click areas, transfer handlers and
 * catalysts to each of its five JEI categories.
 */
package com.quarirel.liroth.jei;

public class JEILirothRecipeCategoryUid {
	public static final String GEM_CONVERTOR = "liroth.gem.convertor";
	public static final String GEM_SPLITTER = "liroth.gem.splitter";
	public static final String JALSPHIRE_COMPACTOR = "jalsphire.compactor";
	public static final String DUST_COMPACTOR = "liroth.dust.convertor";
	public static final String QUANTUM_EXTRACTOR = "quantum.extractor";
}
