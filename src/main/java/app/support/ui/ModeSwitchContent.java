/*
 * Renders a switch with the stored checked value, using SwitchControl.render when mode is 0 and
 * SwitchBridge.render for any other mode. Both calls get the stored changed flags with bit 0 set
 * through updateChangedFlags, plus the current Composer.
 */
package app.support.ui;

import bridge.SwitchBridge;
import core.Unit;
import widgets.SwitchControl;

public final class ModeSwitchContent implements functions.SuspendFunction2 {

    public final int mode;

    public final boolean checked;

    public final int changed;

    /**
     * Parameters come as checked, changed, mode, while mode is stored first.
     */
    public ModeSwitchContent(boolean checked, int changed, int mode) {
        this.mode = mode;
        this.checked = checked;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (mode) {
            case 0: {
                int changedFlags = runtime.ComposerKt.updateChangedFlags(this.changed | 1);
                SwitchControl.render(this.checked, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = runtime.ComposerKt.updateChangedFlags(this.changed | 1);
                SwitchBridge.render(this.checked, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
