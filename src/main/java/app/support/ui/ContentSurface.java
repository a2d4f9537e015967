/*
 * Holds every argument of one ComposeWidgets.renderIndicator call and repeats that call each time
 * it is invoked with a Composer, so the call can be run again later without its caller. The
 * changed flags are updated with bit 0 set before the call; mask is passed through untouched.
 */
package app.support.ui;

import core.Unit;
import app.ui.ComposeWidgets;

public final class ContentSurface implements functions.SuspendFunction2 {

    public final androidx.compose.ui.Modifier modifier;

    public final functions.ActionCallback onClick;

    public final long containerColor;

    public final long contentColor;

    public final boolean enabled;

    public final boolean selected;

    public final androidx.compose.ui.graphics.Color borderColor;

    /**
     * Typed as Function2 but filled only from a ComposableLambda parameter, so the cast in invoke
     * holds for every instance.
     */
    public final kotlin.jvm.functions.Function2 content;

    public final int changed;

    public final int mask;

    public ContentSurface(androidx.compose.ui.Modifier modifier, functions.ActionCallback onClick, long containerColor, long contentColor, boolean enabled, boolean selected, androidx.compose.ui.graphics.Color borderColor, androidx.compose.runtime.internal.ComposableLambda content, int changed, int mask) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.enabled = enabled;
        this.selected = selected;
        this.borderColor = borderColor;
        this.content = content;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 0 asks the callee to recompose rather than skip; updateChangedFlags then
        // prepares the flags for this repeated call.
        int changedFlags = runtime.ComposerKt.updateChangedFlags(this.changed | 1);
        int mask = this.mask;
        androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.content;
        ComposeWidgets.renderIndicator(this.modifier, this.onClick, this.containerColor, this.contentColor, this.enabled, this.selected, this.borderColor, content, composer, changedFlags, mask);
        return Unit.INSTANCE;
    }
}
