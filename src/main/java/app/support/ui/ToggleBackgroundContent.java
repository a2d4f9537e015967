/*
 * Function3 body that receives a BoxScope, a Composer and change flags, and works only from its
 * captured fields. The cached colour lives in the composer's remembered slot inside a replaceable
 * group. The group is opened before rememberedValue is read and closed only after the colour is
 * taken out, so the slot sits at the same position on every recomposition.
 */
package app.support.ui;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Composer;
import Tf.y_2;
import Tj.b_2;
import graphics.Color2;
import app.ui.LoadingButton;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxScope;

/**
 * Three-argument content lambda. It resolves a background color once per change of enabled,
 * checked or duration, then passes that color and the other captured values to LoadingButton.g.
 */
public final class ToggleBackgroundContent implements Function3 {

    public final boolean enabled;
    public final boolean checked;
    public final long duration;
    public final Function3 content;
    public final String label;
    public final long color;
    public final FontWeight textStyle;
    public final long offset;

    public ToggleBackgroundContent(boolean enabled, boolean checked, long duration,
                                   Function3 content, String label, long color,
                                   FontWeight textStyle, long offset) {
        this.enabled = enabled;
        this.checked = checked;
        this.duration = duration;
        this.content = content;
        this.label = label;
        this.color = color;
        this.textStyle = textStyle;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        BoxScope contentBackground = (BoxScope) p1;
        Composer $composer = (Composer) p2;
        Composer composerImpl;

        // The body is skipped only when the flags masked with 17 equal 16 and the composer reports
        // skipping.
        if ((((Number) p3).intValue() & 17) == 16 && (composerImpl = $composer).getSkipping())
            composerImpl.skipToGroupEnd();
        else {
            Composer composer = $composer;
            composer.startReplaceableGroup(1432120110);
            // The three changed calls are joined with | rather than ||, so each one runs on every
            // pass; the composer records each compared value in order, and short-circuiting would
            // shift that record.
            boolean changed = composer.changed(enabled) | composer.changed(checked) | composer.changed(duration);
            Object remembered = composer.rememberedValue();
            // A new colour is computed when any input changed, or when the remembered slot still
            // holds L0.l.a.
            if (changed || remembered == L0.l.a) {
                // the fallback color is used while neither enabled nor checked
                long resolved = !enabled && !checked ? b_2.c : duration;
                remembered = new Color2(resolved);
                composer.updateRememberedValue(remembered);
            }
            // The resolved colour is read out of Color2 before the group closes; the captured
            // color field is a separate value and is passed on after label.
            long color = ((Color2) remembered).value;
            composer.endReplaceableGroup();

            // Passes content, the resolved colour, label, the captured color, textStyle and offset
            // to LoadingButton.g, with 0 as its changed flags.
            LoadingButton.g(content, color, label, this.color, textStyle, offset, composer, 0);
        }

        return y_2.a;
    }
}
