/*
 * Deferred call to one of four row or list composables chosen by kind: an option list (0), a link
 * row (1), an add-payment-method item (2) or a switch row (any other kind). The payload, onSelect
 * and secondary fields carry different types per kind. invoke casts them back and passes them with
 * enabled, the received composer and the adjusted changed flags.
 */
package app.navigation;

import app.compose.bridge.PaymentMethodComposables;
import app.compose.bridge.RowComposables;

import app.ui.RentSelectLocationComposables;

import app.ui2.LinkComposables;

import core.UnitResult;

import functions.ActionCallback;
import functions.Function2Ref;

import java.util.List;

import kotlin.jvm.functions.Function1;

import tormevan.rider.data.payment.AddPaymentMethod;

import runtime.RuntimeUtils;
import androidx.compose.runtime.Composer;

import strings.StringResources;

public final class ScreenContentRenderer implements Function2Ref {
    public final int kind;
    public final Object payload;
    /**
     * Despite the name, holds a String for kind 1 and a Function1 for the other kinds.
     */
    public final Object onSelect;
    public final boolean enabled;
    public final int changedFlags;
    public final Object secondary;

    /**
     * Kind 1 for linkRow: a StringResources payload, a String in onSelect and an ActionCallback in
     * secondary.
     */
    public ScreenContentRenderer(final StringResources payload, final String onSelect, final ActionCallback secondary, final boolean enabled, final int changedFlags) {
        this.kind = 1;
        this.payload = payload;
        this.onSelect = onSelect;
        this.secondary = secondary;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    /**
     * Fits only kind 2 or the default branch, the two that read secondary as a String; payload is
     * an AddPaymentMethod for kind 2 and a String for the switch row.
     */
    public ScreenContentRenderer(final Object payload, final String secondary, final Function1 onSelect, final boolean enabled, final int changedFlags, final int kind) {
        this.kind = kind;
        this.payload = payload;
        this.secondary = secondary;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 0 for optionList: the option list as payload and two Function1 callbacks.
     */
    public ScreenContentRenderer(final boolean enabled, final List payload, final Function1 onSelect, final Function1 secondary, final int changedFlags) {
        this.kind = 0;
        this.enabled = enabled;
        this.payload = payload;
        this.onSelect = onSelect;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object flagsArg) {
        switch (this.kind) {
            default: {
                final Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Sets the lowest bit before the runtime adjusts the captured flags, e.g. 2
                // becomes 3.
                final int changed = RuntimeUtils.updateChangedFlags(this.changedFlags | 0x1);
                // Reached for any kind other than 0, 1 and 2, for example kind 3 built with the
                // general constructor.
                RowComposables.SwitchRow((String) this.payload, (String) this.secondary, (Function1) this.onSelect, this.enabled, composer, changed);
                return UnitResult.INSTANCE;
            }
            case 2: {
                final Composer composer2 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                final int changed = RuntimeUtils.updateChangedFlags(this.changedFlags | 0x1);
                PaymentMethodComposables.AddPaymentMethodItem((AddPaymentMethod) this.payload, (String) this.secondary, (Function1) this.onSelect, this.enabled, composer2, changed);
                return UnitResult.INSTANCE;
            }
            case 1: {
                final Composer composer3 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                final int changed = RuntimeUtils.updateChangedFlags(this.changedFlags | 0x1);
                final ActionCallback secondary = (ActionCallback) this.secondary;
                final boolean enabled = this.enabled;
                // Argument order differs from field order: the String in onSelect goes second and
                // the ActionCallback in secondary goes third.
                LinkComposables.linkRow((StringResources) this.payload, (String) this.onSelect, secondary, enabled, composer3, changed);
                return UnitResult.INSTANCE;
            }
            case 0: {
                final Composer composer4 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                final int changed = RuntimeUtils.updateChangedFlags(this.changedFlags | 0x1);
                RentSelectLocationComposables.optionList(this.enabled, (List) this.payload, (Function1) this.onSelect, (Function1) this.secondary, composer4, changed);
                return UnitResult.INSTANCE;
            }
        }
    }
}
