// Maps-compose's marker icon sizing as the station markers' Java code builds it: the icon's size in pixels and its anchor (its x and y scale); Maps is not served.
package markers;

import kotlin.Pair;

public final class MarkerSizing {
    public final int width;
    public final int height;
    public final Pair anchor;

    /** Bits 3 and 4 of mask leave the two arguments after the anchor at their defaults. */
    public MarkerSizing(int width, int height, Pair anchor, Object offset, boolean flat, int mask) {
        this.width = width;
        this.height = height;
        this.anchor = anchor;
    }
}
