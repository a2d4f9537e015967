package app.support.ui;

import F1.A_2;
import L0.m_2;
import L0.q_2;
import Tf.y_2;
import Tj.b_2;
import d1.t_2;
import app.ui.h7_2;
import hg.e_2;
import s0.u_2;

/**
 * Three-argument content lambda. It resolves a background color once per change of enabled,
 * checked or duration, then passes that color and the other captured values to h7_2.g.
 */
public final class ToggleBackgroundContent implements e_2 {

    public final boolean enabled;
    public final boolean checked;
    public final long duration;
    public final e_2 content;
    public final String label;
    public final long color;
    public final A_2 textStyle;
    public final long offset;

    public ToggleBackgroundContent(boolean enabled, boolean checked, long duration,
                                   e_2 content, String label, long color,
                                   A_2 textStyle, long offset) {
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
        u_2 contentBackground = (u_2) p1;
        m_2 $composer = (m_2) p2;
        q_2 composerImpl;

        // When the flags give 16 under mask 17 and G() is true, only U() runs and nothing is
        // drawn.
        if ((((Number) p3).intValue() & 17) == 16 && (composerImpl = (q_2) $composer).G())
            composerImpl.U();
        else {
            q_2 composer = (q_2) $composer;
            composer.a0(1432120110);
            // The non-short-circuit | makes all three comparison calls run every time, even once
            // one has reported a change.
            boolean changed = composer.h(enabled) | composer.h(checked) | composer.f(duration);
            Object remembered = composer.P();
            // The color is rebuilt only on a change or when nothing is stored yet.
            if (changed || remembered == L0.l.a) {
                // the fallback color is used while neither enabled nor checked
                long resolved = !enabled && !checked ? b_2.c : duration;
                remembered = new t_2(resolved);
                composer.l0(remembered);
            }
            long color = ((t_2) remembered).a;
            composer.t(false);

            h7_2.g(content, color, label, this.color, textStyle, offset, composer, 0);
        }

        return y_2.a;
    }
}
