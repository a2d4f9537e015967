/*
 * Repeats one CertificateComposables.CardSection call with the navigator, modifier, shape,
 * elevation, three colors and content captured at construction, each time it is invoked with a
 * Composer. The stored changed flags reach CardSection with bit 0 set, through updateChangedFlags.
 */
package app.support.ui;

import core.Unit;
import app.ui.CertificateComposables;

public final class PainterBadge implements functions.SuspendFunction2 {

    /**
     * Holds the BottomSheetNavigator given as painter; CardSection receives it first.
     */
    public final com.google.accompanist.navigation.material.BottomSheetNavigator painter;

    public final androidx.compose.ui.Modifier modifier;

    public final androidx.compose.ui.graphics.Shape shape;

    public final float elevation;

    public final long backgroundColor;

    public final long contentColor;

    public final long borderColor;

    /**
     * Filled only from a ComposableLambda parameter, so the cast in invoke holds for every
     * instance.
     */
    public final kotlin.jvm.functions.Function2 content;

    public final int changed;

    public PainterBadge(com.google.accompanist.navigation.material.BottomSheetNavigator painter, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, float elevation, long backgroundColor, long contentColor, long borderColor, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
        this.painter = painter;
        this.modifier = modifier;
        this.shape = shape;
        this.elevation = elevation;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is added to the same stored flags on every replay, so repeated invokes pass
        // identical flags.
        int changedFlags = runtime.ComposerKt.updateChangedFlags(this.changed | 1);
        androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.content;
        CertificateComposables.CardSection(this.painter, this.modifier, this.shape, this.elevation, this.backgroundColor, this.contentColor, this.borderColor, content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
