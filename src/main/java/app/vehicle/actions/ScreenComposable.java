/*
 * Captures every argument of one action row. When invoked with a Composer and an Integer of
 * changed flags, it calls ActionRows.actionRow with the captured values. This lets the same row be
 * composed again later with unchanged inputs.
 */
package app.vehicle.actions;

import kotlin.Unit;

import app.compose.bridge.ActionRows;

import runtime.ChangedFlags;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {
    public final String title;
    public final int argumentId;

    /**
     * The parameters are stored in the same order that invoke passes them on to actionRow; mode is
     * passed through unchanged.
     */
    public ScreenComposable(int argumentId, long timestamp, String title, boolean isSharing, boolean isEnabled, boolean isVisible, boolean isLoading, Function0 callback, int flags, int mode) {
        this.argumentId = argumentId;
        this.timestamp = timestamp;
        this.title = title;
        this.isSharing = isSharing;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.isLoading = isLoading;
        this.callback = callback;
        this.flags = flags;
        this.mode = mode;
    }

    public final long timestamp;
    public final Function0 callback;
    public final boolean isEnabled;

    public final boolean isVisible;
    public final boolean isLoading;
    public final boolean isSharing;
    public final int flags;
    public final int mode;

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Sets bit 1 in the stored flags before updating them. The changed argument must be an
        // Integer, otherwise the cast above throws.
        int updatedFlags = ChangedFlags.updateChangedFlags(this.flags | 1);
        ActionRows.actionRow(this.argumentId, this.timestamp, this.title, this.isSharing, this.isEnabled, this.isVisible, this.isLoading, this.callback, (Composer) composer, updatedFlags, this.mode);
        return Unit.INSTANCE;
    }
}
