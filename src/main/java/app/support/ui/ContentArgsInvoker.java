package app.support.ui;

import app.style.AlignmentStyle;
import app.style.DecorationStyle;
import app.ui.SettingsText;
import base.Unit;
import fonts.FontSlant;
import fonts.FontSource;
import fonts.TextAlignment;
import functions.SuspendFunction2;
import kotlin.jvm.functions.Function1;
import modifiers.Modifier;
import runtime.ChangedFlags;
import runtime.Composer;
import typography.TextStyleSpec;

/**
 * Captures every argument of SettingsText.Text so the call can be repeated with a new Composer.
 * invoke always returns Unit.INSTANCE.
 */
public final class ContentArgsInvoker implements SuspendFunction2 {

    public final String text;

    public final Modifier modifier;

    public final long color;

    public final long fontSize;

    public final FontSlant fontSlant;

    public final TextAlignment textAlignment;

    public final FontSource fontSource;

    public final long letterSpacing;

    public final DecorationStyle decorationStyle;

    public final AlignmentStyle alignmentStyle;

    public final long lineHeight;

    public final int overflow;

    public final boolean softWrap;

    public final int maxLines;

    public final Function1 onTextLayout;

    public final TextStyleSpec style;

    public final int changed;

    public final int changed1;

    public final int defaults;

    public ContentArgsInvoker(String text, Modifier modifier, long color, long fontSize, FontSlant fontSlant, TextAlignment textAlignment, FontSource fontSource, long letterSpacing, DecorationStyle decorationStyle, AlignmentStyle alignmentStyle, long lineHeight, int overflow, boolean softWrap, int maxLines, Function1 onTextLayout, TextStyleSpec style, int changed, int changed1, int defaults) {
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
        // Only the first flag word has bit 0 forced on. changed1 goes through update as stored,
        // and defaults is forwarded untouched. changedArg is unboxed but unused, and it throws on
        // null.
        int changedFlags = ChangedFlags.update(this.changed | 1);
        int changedFlags1 = ChangedFlags.update(this.changed1);
        // The argument order must match Text's parameters exactly. color, fontSize, letterSpacing
        // and lineHeight are all long, so swapping two of them still compiles.
        SettingsText.Text(this.text, this.modifier, this.color, this.fontSize, this.fontSlant, this.textAlignment, this.fontSource, this.letterSpacing, this.decorationStyle, this.alignmentStyle, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.onTextLayout, this.style, composer, changedFlags, changedFlags1, this.defaults);
        return Unit.INSTANCE;
    }
}
