package app.nav;

import kotlin.Unit;

import app.ui.ScreenComposables;

import app.ui2.StationScreens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import layout.LayoutState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import strings.StringResources;

import tormevan.rider.data.vehicle.Station;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The shared fields hold different types depending on kind. invoke casts them by kind, so an
 * object only works with the fields its constructor filled.
 */
public final class ScreenContentFunction implements Function2 {
    public final int kind;
    public final Function0 firstAction;
    public final Object stateOrCallback;
    public final StringResources strings;
    public final Object stationOrCallback;
    public final Function0 secondAction;
    public final Object listOrCallback;
    public final Object textOrHandler;
    public final int changedFlags;

    /**
     * Sets kind 1, the station screen, with the layout state, station, list and handler in the
     * shared fields.
     */
    public ScreenContentFunction(Function0 firstAction, LayoutState state, StringResources strings, Station station, Function0 secondAction, List list, Function1 handler, int changedFlags) {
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

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    Composer $composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // re-invokes the composable with the caller's changed flags
                    ScreenComposables.showProfileContent(strings, firstAction, (String) textOrHandler, secondAction, (Function0) stateOrCallback, (Function0) stationOrCallback, (Function0) listOrCallback, $composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer $composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Restarts the station screen with the stored flags, setting their lowest bit.
                    // The flags passed into this call are not used.
                    StationScreens.showStationContent(firstAction, (LayoutState) stateOrCallback, strings, (Station) stationOrCallback, secondAction, (List) listOrCallback, (Function1) textOrHandler, $composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets kind 0, the profile content. The three extra callbacks are kept in fields named after
     * the station variant, and invoke casts them back to Function0.
     */
    public ScreenContentFunction(StringResources strings, Function0 firstAction, String text, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, int changedFlags) {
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
