/*
 * Repeats one CertificateComposables.ActionSection call with the content lambda, modifier, sheet
 * state, shape, elevation, background, content and border colors and icon slot captured at
 * construction. Each invoke passes the stored changed flags with bit 0 set and the current
 * Composer.
 */
package app.support.ui;

import core.Unit;
import androidx.compose.material.ModalBottomSheetState;
import app.ui.CertificateComposables;

public final class LabelContainer implements functions.SuspendFunction2 {

    /**
     * Declared as Function3 but the constructor only accepts a ComposableLambda, so the cast in
     * invoke holds.
     */
    public final kotlin.jvm.functions.Function3 content;

    public final androidx.compose.ui.Modifier modifier;

    /**
     * Holds the ModalBottomSheetState given as textMeasureState; ActionSection receives it third.
     */
    public final ModalBottomSheetState textStyle;

    public final androidx.compose.ui.graphics.Shape shape;

    public final float elevation;

    public final long backgroundColor;

    public final long contentColor;

    public final long borderColor;

    /**
     * Passed to ActionSection as is, without being invoked here.
     */
    public final functions.SuspendFunction2 icon;

    public final int changed;

    public LabelContainer(androidx.compose.runtime.internal.ComposableLambda rowScopeSlot, androidx.compose.ui.Modifier modifier, ModalBottomSheetState textMeasureState, androidx.compose.ui.graphics.Shape shape, float elevation, long backgroundColor, long contentColor, long borderColor, functions.SuspendFunction2 iconSlot, int changed) {
        this.content = rowScopeSlot;
        this.modifier = modifier;
        this.textStyle = textMeasureState;
        this.shape = shape;
        this.elevation = elevation;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.icon = iconSlot;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = runtime.ComposerKt.updateChangedFlags(this.changed | 1);
        functions.SuspendFunction2 icon = this.icon;

        CertificateComposables.ActionSection((androidx.compose.runtime.internal.ComposableLambda) this.content, this.modifier, this.textStyle, this.shape, this.elevation,
                this.backgroundColor, this.contentColor, this.borderColor, icon, composer, changedFlags);

        return Unit.INSTANCE;
    }
}
