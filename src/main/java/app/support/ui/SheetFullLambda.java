/*
 * Re-runs ComposeWidgets.LabeledButton with the 21 arguments captured at construction, each time
 * it is invoked with a composer and an Integer. The fields mirror LabeledButton's parameters in
 * order. Each of the three changed ints goes through updateChangedFlags, but only the first gets
 * bit 0 set; defaultFlags is passed on unchanged.
 */
package app.support.ui;

import app.ui.ComposeWidgets;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.interaction.InteractionSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import runtime.ComposeFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;

public final class SheetFullLambda implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final InteractionSource interactionSource;
    public final ButtonElevation elevation;
    public final BorderStroke inputOptions;
    public final ButtonColors colors;
    public final PaddingValues contentPadding;
    public final boolean isLoading;
    public final String label;
    public final float iconSpacing;
    public final boolean singleLine;
    public final boolean fillMaxWidth;
    /**
     * Held as a boxed Color, so it may be null.
     */
    public final Color iconTint;
    public final Function3 content;
    /**
     * A packed colour long, as is borderColor.
     */
    public final long textColor;
    public final FontWeight textStyle;
    public final Shape shape;
    public final boolean outlined;
    public final long borderColor;
    public final int maxLines;
    /**
     * One int holds ten three-bit slots beside bit 0, so 21 arguments need three ints.
     * changedFlags covers arguments 1 to 10, changedFlags1 covers 11 to 20, and changedFlags2
     * covers the last one, maxLines.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    /**
     * One bit per argument, marking which arguments took their default; it is handed back as
     * received.
     */
    public final int defaultFlags;

    public SheetFullLambda(Function0 onClick, Modifier modifier, boolean enabled, InteractionSource interactionSource,
            ButtonElevation elevation, BorderStroke inputOptions, ButtonColors colors, PaddingValues contentPadding,
            boolean isLoading, String label, float iconSpacing, boolean singleLine, boolean fillMaxWidth,
            Color iconTint, Function3 content, long textColor, FontWeight textStyle, Shape shape,
            boolean outlined, long borderColor, int maxLines, int changedFlags, int changedFlags1, int changedFlags2,
            int defaultFlags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.elevation = elevation;
        this.inputOptions = inputOptions;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.isLoading = isLoading;
        this.label = label;
        this.iconSpacing = iconSpacing;
        this.singleLine = singleLine;
        this.fillMaxWidth = fillMaxWidth;
        this.iconTint = iconTint;
        this.content = content;
        this.textColor = textColor;
        this.textStyle = textStyle;
        this.shape = shape;
        this.outlined = outlined;
        this.borderColor = borderColor;
        this.maxLines = maxLines;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Every call renders from the same stored fields, so the captured values stay fixed for the
     * life of this object.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set only on the first int; the other two are converted without it.
        int updateChangedFlags = ComposeFunctions.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags1 = ComposeFunctions.updateChangedFlags(this.changedFlags1);
        int updateChangedFlags2 = ComposeFunctions.updateChangedFlags(this.changedFlags2);
        ComposeWidgets.LabeledButton(this.onClick, this.modifier, this.enabled, this.interactionSource, this.elevation,
                this.inputOptions, this.colors, this.contentPadding, this.isLoading, this.label, this.iconSpacing,
                this.singleLine, this.fillMaxWidth, this.iconTint, this.content, this.textColor, this.textStyle,
                this.shape, this.outlined, this.borderColor, this.maxLines, composer, updateChangedFlags,
                updateChangedFlags1, updateChangedFlags2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
