/*
 * Makes the current value of a color State available through ThemeProvider.DEFAULT and composes a
 * CompositionContent inside that scope, forwarding the enabled, indicator, expanded, clipped and
 * color settings and the content lambda. StyledButton creates one with its content-color state, so
 * content drawn inside the button sees that color.
 */
package app.support.ui;

import core.Unit;
import material.ThemeProvider;

public final class CompositionLocalHost implements functions.SuspendFunction2 {

    public final androidx.compose.runtime.State offsetState;

    public final boolean enabled;

    public final androidx.compose.ui.graphics.Shape indicator;

    public final boolean expanded;

    public final boolean clipped;

    public final long color;

    /**
     * Always a ComposableLambda, since the constructor only accepts that type; invoke casts it
     * back.
     */
    public final kotlin.jvm.functions.Function3 content;

    public CompositionLocalHost(androidx.compose.runtime.State mutableValue, boolean enabled, androidx.compose.ui.graphics.Shape indicator, boolean expanded, boolean clipped, long color, androidx.compose.runtime.internal.ComposableLambda content) {
        this.offsetState = mutableValue;
        this.enabled = enabled;
        this.indicator = indicator;
        this.expanded = expanded;
        this.clipped = clipped;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composerImpl = composer;
        if ((intValue & 3) != 2 || !composerImpl.getSkipping()) {
            // The State is read during composition, so a new value recomposes this lambda and
            // provides the new color.
            androidx.compose.runtime.ProvidedValue providedColor = ThemeProvider.DEFAULT.provide(graphics.Color2.box(((graphics.Color2) this.offsetState.getValue()).value));
            androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.content;
            // The fixed key lets the composer match the wrapping lambda across recompositions.
            runtime.ComposerKt.provideValue(providedColor, lambda.ComposableLambdaKt.composableLambda(composer, 992985814, new CompositionContent(this.enabled, this.indicator, this.expanded, this.clipped, this.color, content, 1)), composer, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
