/*
 * Holds every argument of one call to LabelComposables.Label and replays that call when invoked
 * with a Composer, so the same label can be drawn again with identical inputs. The constructor
 * only stores values. invoke casts the composer, rebuilds the two changed-flag words through
 * ChangedFlags.update and forwards everything, including the defaults mask, unchanged.
 */
package app.support.ui;

import androidx.compose.ui.text.style.TextAlign;
import app.ui.LabelComposables;
import base.Unit;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import functions.SuspendFunction2;
import androidx.compose.ui.Modifier;
import runtime.ChangedFlags;
import androidx.compose.runtime.Composer;

public final class CardArgsInvoker implements SuspendFunction2 {

    public final Modifier modifier;

    public final String text;

    public final long color;

    public final TextAlign alignmentStyle;

    public final long fontSize;

    public final FontStyle fontSlant;

    /**
     * Holds the FontWeight argument passed to Label; fontSlant carries the FontStyle and
     * fontSource the FontFamily.
     */
    public final FontWeight textAlignment;

    public final FontFamily fontSource;

    public final long letterSpacing;

    public final long lineHeight;

    public final int maxLines;

    /**
     * changed and changed1 are the two flag words recorded for the original call; on replay only
     * changed gets bit 0 set.
     */
    public final int changed;

    public final int changed1;

    public final int defaults;

    public CardArgsInvoker(Modifier modifier, String text, long color, TextAlign alignmentStyle, long fontSize, FontStyle fontSlant, FontWeight textAlignment, FontFamily fontSource, long letterSpacing, long lineHeight, int maxLines, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.alignmentStyle = alignmentStyle;
        this.fontSize = fontSize;
        this.fontSlant = fontSlant;
        this.textAlignment = textAlignment;
        this.fontSource = fontSource;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.maxLines = maxLines;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changedFlags = ChangedFlags.update(this.changed | 1);
        int changedFlags1 = ChangedFlags.update(this.changed1);
        LabelComposables.Label(this.modifier, this.text, this.color, this.alignmentStyle, this.fontSize, this.fontSlant, this.textAlignment, this.fontSource, this.letterSpacing, this.lineHeight, this.maxLines, composer, changedFlags, changedFlags1, this.defaults);
        return Unit.INSTANCE;
    }
}
