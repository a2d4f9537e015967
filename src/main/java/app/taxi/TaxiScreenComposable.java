/*
 * Deferred call to one of three composables, kept so it can be re-invoked with a Composer. Kind 0
 * calls TaxiScreens.mapContent with the map manager, picker state and view model. Kind 1 calls
 * ScheduleRideSheet.content with two lists, the chosen date and time, and their callbacks. Kind 2
 * calls WebViews.webView with the web view state, navigator and clients. Each constructor sets
 * kind and fills the shared slots in its own order, which its branch in invoke reads back.
 */
package app.taxi;

import functions.ActionCallback;
import functions.Callback2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import androidx.compose.ui.Modifier;

import app.map.MapManager;

import androidx.navigation.NavBackStackEntry;

import picker.PickerState;

import tormevan.rider.data.taxi.ScheduledDate;
import tormevan.rider.data.taxi.ScheduledTime;

import androidx.compose.runtime.Composer;
import runtime.ComposerFlags;

import screens.TaxiScreens;

import ui.ScheduleRideSheet;

import app.webview2.WebChromeHandler;
import app.webview2.WebNavigationClient;
import app.webview2.ValueFactory;
import app.webview2.WebViewState;
import webview.WebViews;

public final class TaxiScreenComposable implements Callback2 {
    public final int kind;
    /**
     * ActionCallback for kinds 0 and 1 and WebViewState for kind 2. Every Object slot changes type
     * with kind in the same way.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object fourth;
    public final Object fifth;
    /**
     * The only slot typed as Function1. Kinds 1 and 2 keep another Function1 in ninth, and kind 2
     * keeps a third in second.
     */
    public final Function1 callback;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final int changed;

    public TaxiScreenComposable(ActionCallback actionCallback, MapManager mapManager, boolean z, ActionCallback actionCallback2, PickerState pickerState, Function1 function1, TaxiViewModel taxiViewModel, ActionCallback actionCallback3, NavBackStackEntry routeEntry, int changed) {
        this.kind = 0;
        this.first = actionCallback;
        this.second = mapManager;
        this.flag = z;
        this.fourth = actionCallback2;
        this.fifth = pickerState;
        this.callback = function1;
        this.seventh = taxiViewModel;
        this.eighth = actionCallback3;
        this.ninth = routeEntry;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int flags;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerValue;
                flags = ComposerFlags.updateChangedFlags(this.changed | 1);
                NavBackStackEntry routeEntry = (NavBackStackEntry) this.ninth;
                PickerState pickerState = (PickerState) this.fifth;
                TaxiScreens.mapContent((ActionCallback) this.first, (MapManager) this.second, this.flag, (ActionCallback) this.fourth, pickerState, this.callback, (TaxiViewModel) this.seventh, (ActionCallback) this.eighth, routeEntry, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerValue;
                flags = ComposerFlags.updateChangedFlags(this.changed | 1);
                // The first list lives in eighth and the second in second, so the slot names do
                // not follow argument order.
                ScheduleRideSheet.content((List) this.eighth, (List) this.second, (ScheduledDate) this.fifth, (ScheduledTime) this.seventh, this.callback, (Function1) this.ninth, (ActionCallback) this.first, (ActionCallback) this.fourth, this.flag, composer2, flags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerValue;
                flags = ComposerFlags.updateChangedFlags(this.changed | 1);
                WebChromeHandler webChromeHandler = (WebChromeHandler) this.seventh;
                Function1 function1 = (Function1) this.ninth;
                // The slots are read in the order the kind 2 constructor wrote them, not in field
                // order.
                WebViews.webView((WebViewState) this.first, (Modifier) this.fourth, this.flag, (ValueFactory) this.eighth, this.callback, (Function1) this.second, (WebNavigationClient) this.fifth, webChromeHandler, function1, composer3, flags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1: the two lists go to eighth and second, the date to fifth and the time to seventh.
     */
    public TaxiScreenComposable(List list, List list2, ScheduledDate scheduledDate, ScheduledTime scheduledTime, Function1 function1, Function1 function12, ActionCallback actionCallback, ActionCallback actionCallback2, boolean z, int changed) {
        this.kind = 1;
        this.eighth = list;
        this.second = list2;
        this.fifth = scheduledDate;
        this.seventh = scheduledTime;
        this.callback = function1;
        this.ninth = function12;
        this.first = actionCallback;
        this.fourth = actionCallback2;
        this.flag = z;
        this.changed = changed;
    }

    /**
     * Kind 2: webPageNavigator goes to eighth and the second Function1 to second.
     */
    public TaxiScreenComposable(WebViewState webPageState, Modifier modifier, boolean z, ValueFactory webPageNavigator, Function1 function1, Function1 function12, WebNavigationClient webNavigationClient, WebChromeHandler webChromeHandler, Function1 function13, int changed) {
        this.kind = 2;
        this.first = webPageState;
        this.fourth = modifier;
        this.flag = z;
        this.eighth = webPageNavigator;
        this.callback = function1;
        this.second = function12;
        this.fifth = webNavigationClient;
        this.seventh = webChromeHandler;
        this.ninth = function13;
        this.changed = changed;
    }
}
