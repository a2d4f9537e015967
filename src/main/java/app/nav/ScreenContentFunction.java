/*
 * Callback taking a Composer that re-runs one of two composables with arguments captured at
 * construction. The constructor used fixes kind: the form with a LayoutState and Station sets 1
 * and drives showStationContent, the form with a String and five callbacks sets 0 and drives
 * showProfileContent. Several fields hold a different type per kind, and invoke casts them back
 * according to kind.
 */
package app.nav;

import lang.Unit;

import app.ui.ScreenComposables;

import app.ui2.StationScreens;

import functions.ActionCallback;
import functions.SuspendFunction2;

import layout.LayoutState;

import androidx.compose.runtime.Composer;
import runtime.RecomposeFlags;

import strings.StringResources;

import tormevan.rider.data.vehicle.Station;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ScreenContentFunction implements SuspendFunction2 {
    public final int kind;
    public final ActionCallback firstAction;
    /**
     * Shared slots: for kind 1 these hold the LayoutState, Station, List and Function1 handler;
     * for kind 0 they hold three more ActionCallbacks and the String text. Changing a constructor
     * without matching the casts in invoke throws ClassCastException.
     */
    public final Object stateOrCallback;
    public final StringResources strings;
    public final Object stationOrCallback;
    public final ActionCallback secondAction;
    public final Object listOrCallback;
    public final Object textOrHandler;
    public final int changedFlags;

    public ScreenContentFunction(ActionCallback firstAction, LayoutState state, StringResources strings, Station station, ActionCallback secondAction, List list, Function1 handler, int changedFlags) {
        this.kind = 1;
        this.firstAction = firstAction;
        this.stateOrCallback = state;
        this.strings = strings;
        this.stationOrCallback = station;
        this.secondAction = secondAction;
        this.listOrCallback = list;
        this.textOrHandler = handler;
        this.changedFlags = changedFlags;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    Composer $composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // re-invokes the composable with the caller's changed flags
                    ScreenComposables.showProfileContent(strings, firstAction, (String) textOrHandler, secondAction, (ActionCallback) stateOrCallback, (ActionCallback) stationOrCallback, (ActionCallback) listOrCallback, $composer, RecomposeFlags.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer $composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // The changed argument is unboxed and discarded; only the captured
                    // changedFlags, with bit 0 forced on, are passed on, e.g. 6 becomes 7 before
                    // updateChangedFlags.
                    StationScreens.showStationContent(firstAction, (LayoutState) stateOrCallback, strings, (Station) stationOrCallback, secondAction, (List) listOrCallback, (Function1) textOrHandler, $composer, RecomposeFlags.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 0 form; thirdAction, fourthAction and fifthAction go into stateOrCallback,
     * stationOrCallback and listOrCallback, which invoke passes to showProfileContent in that
     * order after the text and second action.
     */
    public ScreenContentFunction(StringResources strings, ActionCallback firstAction, String text, ActionCallback secondAction, ActionCallback thirdAction, ActionCallback fourthAction, ActionCallback fifthAction, int changedFlags) {
        this.kind = 0;
        this.strings = strings;
        this.firstAction = firstAction;
        this.textOrHandler = text;
        this.secondAction = secondAction;
        this.stateOrCallback = thirdAction;
        this.stationOrCallback = fourthAction;
        this.listOrCallback = fifthAction;
        this.changedFlags = changedFlags;
    }
}
