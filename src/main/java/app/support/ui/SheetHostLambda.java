/*
 * Re-runs ComposeWidgets.ToggleButton with nine stored arguments when invoked with a composer and
 * an Integer. It sets bit 0 of the stored changed flags before updateChangedFlags and passes
 * defaultFlags on unchanged.
 */
package app.support.ui;

import app.ui.ComposeWidgets;
import androidx.compose.foundation.interaction.InteractionSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SheetHostLambda implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * A plain float, unlike the boxed Float kept by SheetSurfaceLambda.
     */
    public final float size;
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final boolean selected;
    public final int style;
    public final InteractionSource interactionSource;
    /**
     * All nine arguments fit in this one int, since ten three-bit slots are available beside bit
     * 0.
     */
    public final int changedFlags;
    /**
     * ToggleButton's default mask, handed over as received.
     */
    public final int defaultFlags;

    public SheetHostLambda(Function0 onClick, Modifier modifier, float size, long primaryColor, long secondaryColor,
            long tertiaryColor, boolean selected, int style, InteractionSource interactionSource, int changedFlags,
            int defaultFlags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.size = size;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.selected = selected;
        this.style = style;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = ComposeFunctions.updateChangedFlags(this.changedFlags | 1);
        ComposeWidgets.ToggleButton(this.onClick, this.modifier, this.size, this.primaryColor, this.secondaryColor,
                this.tertiaryColor, this.selected, this.style, this.interactionSource, composer, updateChangedFlags,
                this.defaultFlags);
        return Unit.INSTANCE;
    }
}
