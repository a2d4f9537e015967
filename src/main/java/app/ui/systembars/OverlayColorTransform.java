/*
 * A stateless shared Function1 that maps a Color to a new Color with SystemBarsKt's 30% black
 * scrim laid over it; SystemBarsKt uses it as the default colorMapper.
 */
package app.ui.systembars;

import graphics.Color;
import graphics.ColorUtils;

import kotlin.jvm.functions.Function1;

public final class OverlayColorTransform implements Function1 {
    public static final OverlayColorTransform INSTANCE = new OverlayColorTransform();

    // Composites the edge-to-edge scrim over the given color
    @Override
    public final Object invoke(Object p1) {
        long color = ((Color) p1).value;
        long composited = ColorUtils.compositeOver(SystemBarsKt.edgeToEdgeScrimColor, color);
        return new Color(composited);
    }
}
