/*
 * Applies one State in one of two ways. Variant 0 draws a horizontal line in the colour held by
 * the state, and any other variant turns the state's number into a packed integer offset.
 */
package app.support.ui;

import app.compose.bridge.IntOffsetBuilder;
import app.ui.OffsetBuilder;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import drawing.DrawScopeDefaults;
import geometry.Size;
import graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import numbers.Rounding;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;
import units.PackedOffset;

public final class DrawLambda implements Function1 {
    public final int variant;
    public final State state;

    public DrawLambda(MutableState mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                DrawScope drawScope = (DrawScope) obj;
                long color = ((Color) this.state.getValue()).value;
                // Length and thickness are scaled by the draw scope's density. Both ends sit at
                // the height of the draw size, so the line runs along the bottom edge.
                float length = drawScope.getDensity() * HandleSizes.Length;
                float thickness = drawScope.getDensity() * HandleSizes.Thickness;
                float halfThickness = thickness / 2;
                // Line inset by half its thickness so the round caps stay inside the length.
                DrawScopeDefaults.drawLine(drawScope, color,
                        OffsetBuilder.offset(halfThickness, Size.height(DrawScopeDefaults.size(drawScope))),
                        OffsetBuilder.offset(length - halfThickness, Size.height(DrawScopeDefaults.size(drawScope))), thickness, 1,
                        480);
                return Unit.INSTANCE;
            }
            default: {
                Density density = (Density) obj;
                // x is 80 percent of the state value, rounded, and y is 0; for example, 45.0 gives
                // 36, boxed as the offset (36, 0).
                long size = IntOffsetBuilder.intOffset(
                        Rounding.roundToInt(((Number) this.state.getValue()).doubleValue() * 0.8), 0);
                return PackedOffset.box(size);
            }
        }
    }
}
