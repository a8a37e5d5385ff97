/*
 * Names half-open ranges of container slot indices by string key, so subclasses can register a
 * range with addValue and then test an index against it or read its bounds. Unknown names give
 * false or -1 rather than throwing.
 */
package com.quarirel.liroth.util;

import java.util.HashMap;

import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;

public abstract class ContainerUtil extends Container {

    /**
     * Each name maps to a two-element array {min, max}. Registering the same name again replaces
     * the earlier range.
     */
    private HashMap<String, int[]> values = new HashMap<>();

    protected ContainerUtil(ContainerType<?> type, int id) {
        super(type, id);
    }

    protected void addValue(String value, int indexMin, int indexMax) {
        values.put(value, new int[]{indexMin, indexMax});
    }

    protected boolean isIndexValue(String value, int index) {
        if (values.containsKey(value)) {
            // The upper bound is exclusive: for a range {0, 9}, index 8 matches and index 9 does
            // not.
            if (index >= values.get(value)[0] && index < values.get(value)[1]) {
                return true;
            }
        }
        return false;
    }

    protected int getFirstIndex(String value) {
        if (values.containsKey(value))
            return values.get(value)[0];
        return -1;
    }

    /**
     * Returns the exclusive bound stored as max, not the last matching index.
     */
    protected int getLastIndex(String value) {
        if (values.containsKey(value))
            return values.get(value)[1];
        return -1;
    }
}
