/*
 * Builds a button from a colors object, enabled and checked state, an interval, a click callback
 * and styling, and renders it through ButtonWidgets.render. Clicks go through a remembered
 * ThrottledClickAction sharing a remembered last-click time, so rapid clicks, or any click while
 * checked, are dropped. Content and container colors follow enabled and are kept in updated
 * States; the content-color State goes to CompositionLocalHost, which provides it to the content.
 * Each remember sits in its own replaceable group so slot positions stay stable across
 * recompositions.
 */
package app.support.ui;

import core.Unit;
import app.compose.lambdas.ButtonColors;
import app.compose.lambdas.TextStyle;
import widgets.ButtonWidgets;

public final class StyledButton implements functions.SuspendFunction2 {

    public final TextStyle colors;

    public final boolean enabled;

    /**
     * When true, ThrottledClickAction ignores every click.
     */
    public final boolean checked;

    /**
     * Minimum gap in milliseconds between accepted clicks, used as ThrottledClickAction's
     * interval.
     */
    public final int level;

    public final functions.ActionCallback onClick;

    public final androidx.compose.ui.Modifier modifier;

    public final androidx.compose.ui.graphics.Shape shape;

    public final androidx.compose.foundation.BorderStroke border;

    public final ButtonColors elevationProvider;

    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;

    public final boolean showIcon;

    public final androidx.compose.ui.graphics.Shape indicator;

    public final boolean inverted;

    public final long color;

    public final kotlin.jvm.functions.Function3 content;

    public StyledButton(TextStyle colors, boolean enabled, boolean checked, int level, functions.ActionCallback onClick, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, androidx.compose.foundation.BorderStroke border, ButtonColors elevationProvider, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, boolean showIcon, androidx.compose.ui.graphics.Shape indicator, boolean inverted, long color, androidx.compose.runtime.internal.ComposableLambda content) {
        this.colors = colors;
        this.enabled = enabled;
        this.checked = checked;
        this.level = level;
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.border = border;
        this.elevationProvider = elevationProvider;
        this.interactionSource = interactionSource;
        this.showIcon = showIcon;
        this.indicator = indicator;
        this.inverted = inverted;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composerImpl = composer;
        if ((intValue & 3) != 2 || !composerImpl.getSkipping()) {
            composerImpl.startReplaceableGroup(-1198241523);
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == runtime.ComposerCompanion.EMPTY) {
                // Created once per call site; starting at 0 means the first click is accepted as
                // soon as elapsedRealtime exceeds level.
                rememberedValue = runtime.ComposerKt.mutableLongStateOf(0L);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            androidx.compose.runtime.MutableLongState lastClickState = (androidx.compose.runtime.MutableLongState) rememberedValue;
            composerImpl.endReplaceableGroup();
            TextStyle textStyle = this.colors;
            // Throws NullPointerException here when colors is null, before any color is read.
            textStyle.getClass();
            composerImpl.startReplaceableGroup(-2133647540);
            long contentColor = this.enabled ? textStyle.contentColor : textStyle.disabledContentColor;
            // rememberUpdatedState returns the same State object each pass while its value follows
            // the latest color, so CompositionLocalHost can hold it.
            androidx.compose.runtime.State contentColorState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(new graphics.Color2(contentColor), composerImpl, 0);
            composerImpl.endReplaceableGroup();
            composerImpl.startReplaceableGroup(-1198237026);
            // Rebuilt when checked, level or onClick changes; the shared lastClickState keeps the
            // last accepted time across rebuilds.
            boolean changed = composerImpl.changed(this.checked) | composerImpl.changed(this.level) | composerImpl.changed(this.onClick);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed || rememberedValue2 == runtime.ComposerCompanion.EMPTY) {
                rememberedValue2 = new ThrottledClickAction(this.checked, this.level, this.onClick, lastClickState);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            kotlin.jvm.functions.Function0 throttledClick = (kotlin.jvm.functions.Function0) rememberedValue2;
            composerImpl.endReplaceableGroup();
            composerImpl.startReplaceableGroup(-655254499);
            long containerColor = this.enabled ? textStyle.containerColor : textStyle.disabledContainerColor;
            androidx.compose.runtime.State containerColorState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(new graphics.Color2(containerColor), composerImpl, 0);
            composerImpl.endReplaceableGroup();
            long containerValue = ((graphics.Color2) containerColorState.getValue()).value;
            // The color given to ButtonWidgets is forced to full alpha, while content inside still
            // reads the State's original alpha.
            long opaqueContentColor = graphics.Color2.withAlpha(((graphics.Color2) contentColorState.getValue()).value, 1.0f);
            composerImpl.startReplaceableGroup(-1198218673);
            // The group wraps a call made only when a provider exists, keeping later slots aligned
            // either way.
            androidx.compose.animation.core.Animatable elevationAnimation = this.elevationProvider == null ? null : this.elevationProvider.resolve(this.enabled, this.interactionSource, composerImpl, 0);
            composerImpl.endReplaceableGroup();
            // Without a provider the elevation is 0.
            float elevation = elevationAnimation != null ? ((androidx.compose.ui.unit.Dp) elevationAnimation.getValue()).getValue() : 0;
            // checked is passed again here, so the content can reflect the same flag that disables
            // clicks.
            androidx.compose.runtime.internal.ComposableLambda buttonContent = lambda.ComposableLambdaKt.composableLambda(composerImpl, 842923542, new CompositionLocalHost(contentColorState, this.showIcon, this.indicator, this.inverted, this.checked, this.color, (androidx.compose.runtime.internal.ComposableLambda) this.content));
            // The click handed to the button is the throttled wrapper, never onClick directly.
            ButtonWidgets.render(throttledClick, this.modifier, this.enabled, this.shape, containerValue, opaqueContentColor, this.border, elevation, this.interactionSource, buttonContent, composerImpl, 805306368, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
