/*
 * Immutable value holder for eight packed colour longs: primary, secondary, background and
 * surface, each with its On- counterpart. equals compares the fields one by one through
 * Color2.same, and hashCode folds all eight fields into one int.
 */
package app.support.ui;

import app.dispatch2.HashCombiner;
import graphics.Color2;

public final class ColorPalette {

    public final long colorPrimary;
    public final long colorOnPrimary;
    public final long colorSecondary;
    public final long colorOnSecondary;
    public final long colorBackground;
    public final long colorOnBackground;
    public final long colorSurface;
    public final long colorOnSurface;

    public ColorPalette(long colorPrimary, long colorOnPrimary, long colorSecondary, 
        long colorOnSecondary, long colorBackground, long colorOnBackground, 
        long colorSurface, long colorOnSurface) {
        this.colorPrimary = colorPrimary;
        this.colorOnPrimary = colorOnPrimary;
        this.colorSecondary = colorSecondary;
        this.colorOnSecondary = colorOnSecondary;
        this.colorBackground = colorBackground;
        this.colorOnBackground = colorOnBackground;
        this.colorSurface = colorSurface;
        this.colorOnSurface = colorOnSurface;
    }

    /**
     * Checks the fields in declaration order and returns false at the first pair Color2.same
     * rejects. A null or an object of another class is never equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final ColorPalette other = (ColorPalette) obj;
        if (!Color2.same(this.colorPrimary, other.colorPrimary)) {
            return false;
        }
        if (!Color2.same(this.colorOnPrimary, other.colorOnPrimary)) {
            return false;
        }
        if (!Color2.same(this.colorSecondary, other.colorSecondary)) {
            return false;
        }
        if (!Color2.same(this.colorOnSecondary, other.colorOnSecondary)) {
            return false;
        }
        if (!Color2.same(this.colorBackground, other.colorBackground)) {
            return false;
        }
        if (!Color2.same(this.colorOnBackground, other.colorOnBackground)) {
            return false;
        }
        if (!Color2.same(this.colorSurface, other.colorSurface)) {
            return false;
        }
        return Color2.same(this.colorOnSurface, other.colorOnSurface);
    }

    @Override
    public int hashCode() {
        int marker = Color2.marker;

        // Seeds the hash with colorPrimary's Long.hashCode times 31. It then folds in the six
        // middle colours through HashCombiner.combine with multiplier 31, and finally adds
        // colorOnSurface's hash without a further multiplication.
        int result = Long.hashCode(this.colorPrimary) * 31;
        result = HashCombiner.combine(result, 31, this.colorOnPrimary);
        result = HashCombiner.combine(result, 31, this.colorSecondary);
        result = HashCombiner.combine(result, 31, this.colorOnSecondary);
        result = HashCombiner.combine(result, 31, this.colorBackground);
        result = HashCombiner.combine(result, 31, this.colorOnBackground);
        result = HashCombiner.combine(result, 31, this.colorSurface);

        // Any change to the set of fields must be mirrored in equals, because both methods cover
        // the same eight values.
        return Long.hashCode(this.colorOnSurface) + result;
    }
}
