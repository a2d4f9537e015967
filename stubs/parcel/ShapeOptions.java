// Stand-in for Google Maps' PolygonOptions (a polygon's points, holes, stroke, fill, z-index, flags, joint type and stroke pattern); Maps is not served.
package parcel;

import java.util.List;

public final class ShapeOptions {
    public final List<?> points;
    public final List<?> holes;
    public final float strokeWidth;
    public final int strokeColor;
    public final int fillColor;
    public final float zIndex;
    public final boolean visible;
    public final boolean geodesic;
    public final boolean clickable;
    public final int jointType;
    public final List<?> pattern;

    public ShapeOptions(List<?> points, List<?> holes, float strokeWidth, int strokeColor, int fillColor, float zIndex,
            boolean visible, boolean geodesic, boolean clickable, int jointType, List<?> pattern) {
        this.points = points;
        this.holes = holes;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.zIndex = zIndex;
        this.visible = visible;
        this.geodesic = geodesic;
        this.clickable = clickable;
        this.jointType = jointType;
        this.pattern = pattern;
    }
}
