/*
 * Freezes the full argument list of one SettingsText.Text call and re-issues that call when
 * invoked with a Composer. The list runs from the string and modifier, through styling, overflow
 * and wrapping options, to the layout callback and base TextStyle. Nothing is checked or altered
 * on the way: invoke casts the composer, recomputes the two changed-flag words with
 * ChangedFlags.update and passes the defaults mask exactly as captured.
 */
package app.support.ui;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import app.ui.SettingsText;
import base.Unit;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import functions.SuspendFunction2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import runtime.ChangedFlags;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class ContentArgsInvoker implements SuspendFunction2 {

    public final String text;

    public final Modifier modifier;

    public final long color;

    public final long fontSize;

    public final FontStyle fontSlant;

    /**
     * Carries the FontWeight argument of Text; the TextAlign travels in alignmentStyle.
     */
    public final FontWeight textAlignment;

    public final FontFamily fontSource;

    public final long letterSpacing;

    public final TextDecoration decorationStyle;

    public final TextAlign alignmentStyle;

    public final long lineHeight;

    /**
     * Overflow mode as an int code, forwarded without interpretation.
     */
    public final int overflow;

    public final boolean softWrap;

    public final int maxLines;

    /**
     * Callback passed straight to Text; this holder never calls it itself.
     */
    public final Function1 onTextLayout;

    public final TextStyle style;

    public final int changed;

    public final int changed1;

    /**
     * Defaults mask recorded with the original call and forwarded unchanged.
     */
    public final int defaults;

    public ContentArgsInvoker(String text, Modifier modifier, long color, long fontSize, FontStyle fontSlant, FontWeight textAlignment, FontFamily fontSource, long letterSpacing, TextDecoration decorationStyle, TextAlign alignmentStyle, long lineHeight, int overflow, boolean softWrap, int maxLines, Function1 onTextLayout, TextStyle style, int changed, int changed1, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontSlant = fontSlant;
        this.textAlignment = textAlignment;
        this.fontSource = fontSource;
        this.letterSpacing = letterSpacing;
        this.decorationStyle = decorationStyle;
        this.alignmentStyle = alignmentStyle;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the first word only; changed1 goes through ChangedFlags.update as
        // stored.
        int changedFlags = ChangedFlags.update(this.changed | 1);
        int changedFlags1 = ChangedFlags.update(this.changed1);
        SettingsText.Text(this.text, this.modifier, this.color, this.fontSize, this.fontSlant, this.textAlignment, this.fontSource, this.letterSpacing, this.decorationStyle, this.alignmentStyle, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.onTextLayout, this.style, composer, changedFlags, changedFlags1, this.defaults);
        return Unit.INSTANCE;
    }
}
