/*
 * Shared spacing and icon sizes as plain floats; no unit is attached in code.
 */
package app.navigation2;

public abstract class Dimens {
    public static final float iconSize = 24;
    public static final float mediumSpacing = 12;
    public static final float smallSpacing = 6;
    public static final float tinySpacing = 4;
}
