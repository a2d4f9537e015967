/*
 * Re-runs one of two switch-style composables with stored arguments when invoked with a composer
 * and an Integer. The constructor chosen sets variant: the one taking a Modifier sets 0 and calls
 * SettingsSwitch.render, and the one taking a ComposableLambda sets 1 and calls
 * SupportNavigation.renderSupport. The two variants share fields, so content, callback and
 * settings hold different types per variant and are cast accordingly.
 */
package app.support.ui;

import app.compose.bridge.SupportNavigation;
import app.ui.SettingsSwitch;
import composable.ComposableLambda;
import androidx.compose.material.SwitchColors;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposeFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableFunction implements Function2 {
    /**
     * Fixed by the constructor; any value other than 0 takes the renderSupport path.
     */
    public final int variant;
    /**
     * A Modifier in variant 0 and a ComposableLambda in variant 1.
     */
    public final Object content;
    public final Function1 onValueChange;
    public final boolean checked;
    public final boolean enabled;
    /**
     * A MutableInteractionSource in variant 0 and a Function0 in variant 1.
     */
    public final Object callback;
    public final boolean option;
    /**
     * A ColorPalette in variant 0 and SwitchColors in variant 1.
     */
    public final Object settings;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableFunction(ComposableLambda content, Function1 onValueChange, boolean checked, boolean enabled,
            Function0 callback, boolean option, SwitchColors settings, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.content = content;
        this.onValueChange = onValueChange;
        this.checked = checked;
        this.enabled = enabled;
        this.callback = callback;
        this.option = option;
        this.settings = settings;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the stored flags before conversion; in BottomSheetComposables
                // that bit blocks the skip path. defaultFlags is passed on unchanged.
                int updateChangedFlags = ComposeFunctions.updateChangedFlags(this.changedFlags | 1);
                SettingsSwitch.render(this.checked, this.onValueChange, (Modifier) this.content, this.enabled,
                        (MutableInteractionSource) this.callback, (ColorPalette) this.settings, this.option, composer,
                        updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = ComposeFunctions.updateChangedFlags(this.changedFlags | 1);
                int defaults = this.defaultFlags;
                SupportNavigation.renderSupport((ComposableLambda) this.content, this.onValueChange, this.checked,
                        this.enabled, (Function0) this.callback, this.option, (SwitchColors) this.settings, composer,
                        updateChangedFlags, defaults);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposableFunction(boolean checked, Function1 onValueChange, Modifier content, boolean enabled,
            MutableInteractionSource callback, ColorPalette settings, boolean option, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.checked = checked;
        this.onValueChange = onValueChange;
        this.content = content;
        this.enabled = enabled;
        this.callback = callback;
        this.settings = settings;
        this.option = option;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
