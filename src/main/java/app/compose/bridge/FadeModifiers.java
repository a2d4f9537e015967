/*
 * Attaches semantics with merged descendants that report value f within the fixed range 0 to 1. f
 * itself is not clamped here.
 */
package app.compose.bridge;

import foundation.RangeSemantics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.Modifier;

public abstract class FadeModifiers {
    public static Modifier fadeModifier(Modifier modifier, float f) {
        ClosedFloatingPointRange range = RangesKt.rangeTo(0.0f, 1.0f);
        return SemanticsModifierKt.semantics(modifier, true, new RangeSemantics(f, range, 0));
    }
}
