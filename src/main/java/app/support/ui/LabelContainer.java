package app.support.ui;

import kotlin.Unit;
import app.compose.lambdas.EventSource;
import app.ui.CertificateComposables;

/**
 * Restartable wrapper that re-runs ActionSection with the captured content, style, shape,
 * elevation, colors and icon.
 */
public final class LabelContainer implements kotlin.jvm.functions.Function2 {

    public final kotlin.jvm.functions.Function3 content;

    public final androidx.compose.ui.Modifier modifier;

    public final EventSource textStyle;

    public final androidx.compose.ui.graphics.Shape shape;

    public final float elevation;

    public final long backgroundColor;

    public final long contentColor;

    public final long borderColor;

    public final kotlin.jvm.functions.Function2 icon;

    public final int changed;

    public LabelContainer(androidx.compose.runtime.internal.ComposableLambda rowScopeSlot, androidx.compose.ui.Modifier modifier, EventSource textMeasureState, androidx.compose.ui.graphics.Shape shape, float elevation, long backgroundColor, long contentColor, long borderColor, kotlin.jvm.functions.Function2 iconSlot, int changed) {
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
        // Incoming flags are ignored; the stored ones are re-derived with bit 1 set.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        kotlin.jvm.functions.Function2 icon = this.icon;

        // content was stored from a ComposableLambda parameter, so this cast holds.
        CertificateComposables.ActionSection((androidx.compose.runtime.internal.ComposableLambda) this.content, this.modifier, this.textStyle, this.shape, this.elevation,
                this.backgroundColor, this.contentColor, this.borderColor, icon, composer, changedFlags);

        return Unit.INSTANCE;
    }
}
