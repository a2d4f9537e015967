/*
 * A restart block that, when invoked with a composer, calls SectionHeader again with the stored
 * text and flags.
 */
package app.support.ui;

import androidx.compose.runtime.Composer;
import app.compose.bridge.SubscriptionScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs SubscriptionScreens.SectionHeader again with the same text (kind 8). */
public final class TextRestartBlock implements Function2 {
    public final String text;
    public final int changed;
    public final int kind;

    public TextRestartBlock(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The stored changed flags, with the lowest bit set and passed through L0.r_2.g0, are used
        // in place of the ignored second argument.
        SubscriptionScreens.SectionHeader(this.text, (Composer) composer, L0.r_2.g0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
