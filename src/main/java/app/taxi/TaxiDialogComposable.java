/*
 * Deferred call to one of two composable screens, kept so it can be re-invoked with a Composer.
 * Each constructor fixes kind and fills the shared slots. Kind 0 calls TaxiScreens.sheetContent
 * with the vehicle sheet state, map manager, state stream and view model. Kind 1 calls
 * InfoScreen.content with string resources, texts and callbacks. Slot meaning depends on kind, so
 * each constructor must stay in step with its branch in invoke.
 */
package app.taxi;

import flows.MutableStateStream;
import flows.StateStream;

import functions.ActionCallback;
import functions.Callback2;

import lang.Unit;

import app.map.MapManager;

import androidx.navigation.NavDestination;

import androidx.compose.runtime.Composer;
import runtime.ComposerFlags;

import screens.TaxiScreens;

import app.sheet.VehicleSheetState;

import strings.StringResources;

import ui.InfoScreen;

public final class TaxiDialogComposable implements Callback2 {
    public final int kind;
    public final ActionCallback first;
    public final Object second;
    public final ActionCallback third;
    public final ActionCallback fourth;
    /**
     * A MapManager for kind 0 and a String for kind 1. Likewise, sixth, ninth and tenth hold a
     * stream, the view model and a destination for kind 0, and ActionCallbacks for kind 1.
     */
    public final Object fifth;
    public final Object sixth;
    public final String text;
    public final ActionCallback eighth;
    public final Object ninth;
    public final Object tenth;
    public final int changed;

    public TaxiDialogComposable(ActionCallback actionCallback, VehicleSheetState vehicleSheetState, ActionCallback actionCallback2, ActionCallback actionCallback3, MapManager mapManager, StateStream stateStream, String str, ActionCallback actionCallback4, TaxiViewModel taxiViewModel, NavDestination routePattern, int changed) {
        this.kind = 0;
        this.first = actionCallback;
        this.second = vehicleSheetState;
        this.third = actionCallback2;
        this.fourth = actionCallback3;
        this.fifth = mapManager;
        this.sixth = stateStream;
        this.text = str;
        this.eighth = actionCallback4;
        this.ninth = taxiViewModel;
        this.tenth = routePattern;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int flags;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerValue;
                flags = ComposerFlags.updateChangedFlags(this.changed | 1);
                NavDestination routePattern = (NavDestination) this.tenth;
                // sixth must be a MutableStateStream at run time, even though the constructor
                // accepts any StateStream; anything else fails this cast.
                StateStream stateStream = (StateStream) (MutableStateStream) this.sixth;
                TaxiScreens.sheetContent(this.first, (VehicleSheetState) this.second, this.third, this.fourth, (MapManager) this.fifth, stateStream, this.text, this.eighth, (TaxiViewModel) this.ninth, routePattern, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerValue;
                flags = ComposerFlags.updateChangedFlags(this.changed | 1);
                // The slots are read out of field order (second, text, first, third, fifth,
                // fourth, eighth, sixth, ninth, tenth), matching how the kind 1 constructor fills
                // them.
                InfoScreen.content((StringResources) this.second, this.text, this.first, this.third, (String) this.fifth, this.fourth, this.eighth, (ActionCallback) this.sixth, (ActionCallback) this.ninth, (ActionCallback) this.tenth, composer2, flags);
                return Unit.INSTANCE;
        }
    }

    public TaxiDialogComposable(StringResources stringResources, String str, ActionCallback actionCallback, ActionCallback actionCallback2, String str2, ActionCallback actionCallback3, ActionCallback actionCallback4, ActionCallback actionCallback5, ActionCallback actionCallback6, ActionCallback actionCallback7, int changed) {
        this.kind = 1;
        this.second = stringResources;
        this.text = str;
        this.first = actionCallback;
        this.third = actionCallback2;
        this.fifth = str2;
        this.fourth = actionCallback3;
        this.eighth = actionCallback4;
        this.sixth = actionCallback5;
        this.ninth = actionCallback6;
        this.tenth = actionCallback7;
        this.changed = changed;
    }
}
