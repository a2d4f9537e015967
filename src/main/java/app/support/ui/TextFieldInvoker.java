/*
 * Replays one BottomSheetComposables.SheetOverlay call using the captured values: sheet slot,
 * sheet state, enabled flag, shape, elevation, two colours, peek height and main content slot.
 * invoke sets bit 0 of the stored changed word through ChangedFlags.update and forwards all
 * captured values.
 */
package app.support.ui;

import base.Unit;
import composable.ComposableLambda;
import functions.ContentSlot;
import functions.SuspendFunction2;
import androidx.compose.ui.graphics.Shape;
import runtime.ChangedFlags;
import androidx.compose.runtime.Composer;

public final class TextFieldInvoker implements SuspendFunction2 {

    /**
     * Typed as ContentSlot, but the constructor only ever assigns a ComposableLambda, and invoke
     * relies on this when casting back; the same holds for content.
     */
    public final ContentSlot sheetContent;

    public final BottomSheetState bottomSheetState;

    public final boolean enabled;

    /**
     * The Shape given to SheetOverlay, forwarded unchanged.
     */
    public final Shape textColor;

    public final float elevation;

    public final long backgroundColor;

    public final long contentColor;

    /**
     * peekHeight and elevation are plain floats passed through with no unit conversion here.
     */
    public final float peekHeight;

    public final ContentSlot content;

    public final int changed;

    public TextFieldInvoker(ComposableLambda sheetContent, BottomSheetState bottomSheetState, boolean enabled, Shape textColor, float elevation, long backgroundColor, long contentColor, float peekHeight, ComposableLambda content, int changed) {
        this.sheetContent = sheetContent;
        this.bottomSheetState = bottomSheetState;
        this.enabled = enabled;
        this.textColor = textColor;
        this.elevation = elevation;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.peekHeight = peekHeight;
        this.content = content;
        this.changed = changed;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = ChangedFlags.update(this.changed | 1);
        ComposableLambda sheetLambda = (ComposableLambda) this.sheetContent;
        ComposableLambda contentLambda = (ComposableLambda) this.content;
        BottomSheetComposables.SheetOverlay(sheetLambda, this.bottomSheetState, this.enabled, this.textColor, this.elevation, this.backgroundColor, this.contentColor, this.peekHeight, contentLambda, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
