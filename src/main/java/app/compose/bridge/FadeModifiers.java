package app.compose.bridge;

import foundation.RangeSemantics;
import ranges.FloatRange;
import semantics.SemanticsModifiers;
import ui.Modifier;

public abstract class FadeModifiers {
    public static Modifier fadeModifier(Modifier modifier, float f) {
        FloatRange range = new FloatRange(0.0f, 1.0f);
        return SemanticsModifiers.semantics(modifier, true, new RangeSemantics(f, range, 0));
    }
}
