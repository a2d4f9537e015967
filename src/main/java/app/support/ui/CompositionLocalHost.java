package app.support.ui;

import core.Unit;
import material.ThemeProvider;

/**
 * Provides the color held in offsetState through ThemeProvider.DEFAULT, then composes
 * CompositionContent under it.
 */
public final class CompositionLocalHost implements functions.SuspendFunction2 {

    public final runtime.LiveValue offsetState;

    public final boolean enabled;

    public final scopes.Shape indicator;

    public final boolean expanded;

    public final boolean clipped;

    public final long color;

    public final functions.ContentSlot content;

    public CompositionLocalHost(runtime.MutableValue mutableValue, boolean enabled, scopes.Shape indicator, boolean expanded, boolean clipped, long color, lambda.ComposableLambda content) {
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
        runtime.Composer composer = (runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
        // Skip only when flags & 3 equal 2 and the composer allows skipping.
        if ((intValue & 3) != 2 || !composerImpl.skipping()) {
            // offsetState must be a MutableValue holding a Color2, or the casts throw. Reading it
            // here ties recomposition to color changes.
            runtime.ProvidedValue providedColor = ThemeProvider.DEFAULT.provide(graphics.Color2.box(((graphics.Color2) ((runtime.MutableValue) this.offsetState).getValue()).value));
            lambda.ComposableLambda content = (lambda.ComposableLambda) this.content;
            // The composableLambda key is a constant, so this content keeps its identity across
            // recompositions.
            runtime.ComposerKt.provideValue(providedColor, lambda.ComposableLambdaKt.composableLambda(composer, 992985814, new CompositionContent(this.enabled, this.indicator, this.expanded, this.clipped, this.color, content, 1)), composer, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
