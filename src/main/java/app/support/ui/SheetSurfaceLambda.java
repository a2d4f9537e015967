/*
 * Re-runs ComposeWidgets.IconButton with nine stored arguments when invoked with a composer and an
 * Integer. It sets bit 0 of the stored changed flags before updateChangedFlags and passes
 * defaultFlags on unchanged.
 */
package app.support.ui;

import app.ui.ComposeWidgets;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.interaction.InteractionSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class SheetSurfaceLambda implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Painter icon;
    /**
     * A packed colour long for the icon tint.
     */
    public final long tint;
    /**
     * A boxed Float, so it may be null; it is handed to IconButton as is.
     */
    public final Float size;
    public final PaddingValues padding;
    public final Shape shape;
    public final InteractionSource interactionSource;
    /**
     * All nine arguments fit in this single int, at three bits each beside bit 0.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public SheetSurfaceLambda(Function0 onClick, Modifier modifier, boolean enabled, Painter icon, long tint,
            Float size, PaddingValues padding, Shape shape, InteractionSource interactionSource, int changedFlags,
            int defaultFlags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.icon = icon;
        this.tint = tint;
        this.size = size;
        this.padding = padding;
        this.shape = shape;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Every call renders with the same captured arguments.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = ComposeFunctions.updateChangedFlags(this.changedFlags | 1);
        ComposeWidgets.IconButton(this.onClick, this.modifier, this.enabled, this.icon, this.tint, this.size,
                this.padding, this.shape, this.interactionSource, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
