/*
 * Deferred call to one of five small composables picked by kind: the rent-select-location screen
 * (0), a subscription card (1), a header (2), a selection section (3) or a toggle row (any other
 * kind). It stores one boolean, two untyped values and the changed flags. invoke casts first and
 * second to the types the chosen composable needs and passes them with the received composer.
 * Callers must store values of matching types in first and second for the kind they pass, or the
 * casts throw ClassCastException.
 */
package app.navigation;

import app.compose.bridge.SelectionComposables;
import app.compose.bridge.SubscriptionComposables;

import app.rental.RentalViewModel;

import app.ui.RentSelectLocationComposables;

import app.ui2.HeaderComposables;
import app.ui2.ToggleComposables;

import core.UnitResult;

import functions.ActionCallback;
import functions.Function2Ref;

import items.SelectableEntry;

import kotlin.jvm.functions.Function1;

import tormevan.rider.data.subscription.Subscription;

import runtime.RuntimeUtils;
import androidx.compose.runtime.Composer;

import strings.StringResources;

public final class MultiScreenLambda implements Function2Ref {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final int changedFlags;

    /**
     * General form that stores first and second exactly as given; for example kind 1 expects a
     * Subscription and StringResources, and kind 2 expects StringResources and an ActionCallback.
     */
    public MultiScreenLambda(final Object first, final Object second, final boolean flag, final int changedFlags, final int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 0, storing the view model in first and the location callback in second.
     */
    public MultiScreenLambda(final boolean flag, final RentalViewModel rentalViewModel, final Function1 function1, final int changedFlags) {
        this.kind = 0;
        this.flag = flag;
        this.first = rentalViewModel;
        this.second = function1;
        this.changedFlags = changedFlags;
    }

    /**
     * Same fields as the general form but takes the callback before first; kind 3 expects a
     * SelectableEntry in first, and the default toggle row expects a String there.
     */
    public MultiScreenLambda(final boolean flag, final Function1 function1, final Object first, final int changedFlags, final int kind) {
        this.kind = kind;
        this.flag = flag;
        this.second = function1;
        this.first = first;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object flagsArg) {
        final int kind = this.kind;
        final Composer composer = (Composer) composerArg;
        final Integer flags = (Integer) flagsArg;
        switch (kind) {
            case 0: {
                flags.intValue();
                // Sets the lowest bit of the captured changed flags before the runtime adjusts
                // them, e.g. 4 becomes 5.
                final int changed = RuntimeUtils.updateChangedFlags(this.changedFlags | 0x1);
                RentSelectLocationComposables.rentSelectLocationScreen(this.flag, (RentalViewModel) this.first, (Function1) this.second, composer, changed);
                return UnitResult.INSTANCE;
            }
            case 1: {
                flags.intValue();
                final int changed = RuntimeUtils.updateChangedFlags(this.changedFlags | 0x1);
                SubscriptionComposables.subscriptionCard((Subscription) this.first, this.flag, (StringResources) this.second, composer, changed);
                return UnitResult.INSTANCE;
            }
            case 2: {
                flags.intValue();
                final int changed = RuntimeUtils.updateChangedFlags(this.changedFlags | 0x1);
                HeaderComposables.header((StringResources) this.first, this.flag, (ActionCallback) this.second, composer, changed);
                return UnitResult.INSTANCE;
            }
            case 3: {
                flags.getClass();
                final int changed = RuntimeUtils.updateChangedFlags(this.changedFlags | 0x1);
                final Function1 second = (Function1) this.second;
                final SelectableEntry first = (SelectableEntry) this.first;
                SelectionComposables.selectionSection(this.flag, second, first, composer, changed);
                return UnitResult.INSTANCE;
            }
            default: {
                flags.intValue();
                final int changed = RuntimeUtils.updateChangedFlags(this.changedFlags | 0x1);
                ToggleComposables.toggleRow(this.flag, (Function1) this.second, (String) this.first, composer, changed);
                return UnitResult.INSTANCE;
            }
        }
    }
}
