/*
 * A static int table, sized by ArrayUtil.enumValues(3), filled once when the class loads so that
 * slots 0, 1 and 2 hold 1, 2 and 3.
 */
package app.reflect;

import arrays.ArrayUtil;

public abstract class VisibilityMappings {
    public static final int[] mappings = new int[ArrayUtil.enumValues(3).length];

    static {
        try {
            mappings[0] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            mappings[1] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            mappings[2] = 3;
        } catch (NoSuchFieldError e) {
        }

    }
}
