package app.payment3;

import android.content.Context;
import android.os.Bundle;

import androidx.camera.view.PreviewView;

import app.sizing.SizeDefaults;
import app.ui.NavEntryHelpers;
import app.ui.RoutePatterns;
import app.webview2.WebViewDefaults;
import app.webview2.WebViewState;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import login.LoginViewState;

import maps.CameraPositionState;
import maps.MapState;

import app.actions.NavBackStackEntryArgs;
import app.actions.NavOptionsBuilder;
import app.actions.RoutePattern;

import settings.TimestampValue;

import transitions.NavEntry;
import transitions.NavEntryArgs;

/**
 * Each instance runs one branch, picked by the constructor value; any value above 28 runs the
 * default branch. The route strings must match the registered templates literally, including
 * "{argumentPlaceholder}".
 */
public final class AppNavGraphLambda implements Function1 {
    public final int $r8$classId;

    public AppNavGraphLambda(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                NavEntry favoriteEntry = (NavEntry) obj;
                // Entering from home picks 2; any other origin picks 4.
                if (RoutePatterns.matches(((NavBackStackEntryArgs) ((NavEntryArgs) favoriteEntry).current()).destination, "homeRoute")) {
                    return NavEntryHelpers.pickFirst(favoriteEntry, 2);
                }
                return NavEntryHelpers.pickFirst(favoriteEntry, 4);
            case 1:
                NavEntry favoriteEntry2 = (NavEntry) obj;
                // Leaving toward home picks 3; any other target picks 5.
                if (RoutePatterns.matches(((NavBackStackEntryArgs) ((NavEntryArgs) favoriteEntry2).previous()).destination, "homeRoute")) {
                    return NavEntryHelpers.pickSecond(favoriteEntry2, 3);
                }
                return NavEntryHelpers.pickSecond(favoriteEntry2, 5);
            case 2:
                // In the mask, a set bit keeps the current field. 13 is 0b1101, so only the second
                // field is replaced, with true; 14 (0b1110) replaces only the first field, and 11
                // (0b1011) only the third.
                return WebPaymentViewState.copy$default((WebPaymentViewState) obj, false, true, false, 13);
            case 3:
                return WebPaymentViewState.copy$default((WebPaymentViewState) obj, true, false, false, 14);
            case 4:
                return WebPaymentViewState.copy$default((WebPaymentViewState) obj, false, false, true, 11);
            case 5:
                NavEntry entryNavigation = (NavEntry) obj;
                RoutePattern route = ((NavBackStackEntryArgs) ((NavEntryArgs) entryNavigation).previous()).destination;
                // Only the two login-related routes get a transition here; any other route returns
                // null.
                if (RoutePatterns.matches(route, "phoneConfirmationRoute/{argumentPlaceholder}") || RoutePatterns.matches(route, "chooseCountryRoute")) {
                    return NavEntryHelpers.pickSecond(entryNavigation, 4);
                }
                return null;
            case 6:
                NavEntry entryNavigation2 = (NavEntry) obj;
                RoutePattern route2 = ((NavBackStackEntryArgs) ((NavEntryArgs) entryNavigation2).current()).destination;
                if (RoutePatterns.matches(route2, "phoneConfirmationRoute/{argumentPlaceholder}") || RoutePatterns.matches(route2, "chooseCountryRoute")) {
                    return NavEntryHelpers.pickFirst(entryNavigation2, 5);
                }
                return null;
            case 7:
                return LoginViewState.copy$default((LoginViewState) obj, false, null, 5);
            case 8:
                return LoginViewState.copy$default((LoginViewState) obj, true, null, 6);
            case 9:
                return LoginViewState.copy$default((LoginViewState) obj, false, null, 6);
            case 10:
                return new CameraPositionState((CameraPosition) obj);
            case 11:
                // A no-op that returns Unit.
                return unit;
            case 12:
                return new MapState((LatLng) obj);
            case 13:
                return NavEntryHelpers.pickFirst((NavEntry) obj, 4);
            case 14:
                return NavEntryHelpers.pickSecond((NavEntry) obj, 5);
            case 15:
                return NavEntryHelpers.pickFirst((NavEntry) obj, 2);
            case 16:
                return NavEntryHelpers.pickSecond((NavEntry) obj, 3);
            case 17:
                return ((TimestampValue) obj).value;
            case 18:
                NavOptionsBuilder navigate = (NavOptionsBuilder) obj;
                // Four selectors build identical options: single top, pop up to the
                // vehicle-actions route, restore state and do not save it.
                navigate.launchSingleTop = true;
                navigate.setPopUpToRoute("moreVehicleActionsRoute/{argumentPlaceholder}");
                navigate.setPopUpToId(-1);
                navigate.restoreState = true;
                navigate.saveState = false;
                return unit;
            case 19:
                NavOptionsBuilder navigate2 = (NavOptionsBuilder) obj;
                navigate2.launchSingleTop = true;
                navigate2.setPopUpToRoute("moreVehicleActionsRoute/{argumentPlaceholder}");
                navigate2.setPopUpToId(-1);
                navigate2.restoreState = true;
                navigate2.saveState = false;
                return unit;
            case 20:
                NavOptionsBuilder navigate3 = (NavOptionsBuilder) obj;
                navigate3.launchSingleTop = true;
                navigate3.setPopUpToRoute("moreVehicleActionsRoute/{argumentPlaceholder}");
                navigate3.setPopUpToId(-1);
                navigate3.restoreState = true;
                navigate3.saveState = false;
                return unit;
            case 21:
                NavOptionsBuilder navigate4 = (NavOptionsBuilder) obj;
                navigate4.launchSingleTop = true;
                navigate4.setPopUpToRoute("moreVehicleActionsRoute/{argumentPlaceholder}");
                navigate4.setPopUpToId(-1);
                navigate4.restoreState = true;
                navigate4.saveState = false;
                return unit;
            case 22:
                Byte byteValue = (Byte) obj;
                // Prints two lowercase hex digits. For example, byte 10 gives "0a", and -1 gives
                // "ff", because a negative Byte is printed as its unsigned value.
                return String.format("%02x", Arrays.copyOf(new Object[]{byteValue}, 1));
            case 23:
                Map map = (Map) obj;
                // Rebuilds the web view state from a saved map; a missing key leaves the title,
                // the URL or the bundle as null.
                WebViewState webViewState = new WebViewState(WebViewDefaults.INSTANCE);
                String title = (String) map.get("pagetitle");
                webViewState.title.setValue(title);
                String lastLoaded = (String) map.get("lastloaded");
                webViewState.lastLoadedUrl.setValue(lastLoaded);
                webViewState.viewState = (Bundle) map.get("bundle");
                return webViewState;
            case 24:
                NavEntry entryNavigation3 = (NavEntry) obj;
                RoutePattern route3 = ((NavBackStackEntryArgs) ((NavEntryArgs) entryNavigation3).current()).destination;
                // Home and start-ride pick 2; every other destination picks 4.
                if (!RoutePatterns.matches(route3, "homeRoute") && !RoutePatterns.matches(route3, "startRideRoute/{argumentPlaceholder}")) {
                    return NavEntryHelpers.pickFirst(entryNavigation3, 4);
                }
                return NavEntryHelpers.pickFirst(entryNavigation3, 2);
            case 25:
                NavEntry entryNavigation4 = (NavEntry) obj;
                RoutePattern route4 = ((NavBackStackEntryArgs) ((NavEntryArgs) entryNavigation4).previous()).destination;
                // Only the payment and corporate-account routes match; any other route returns
                // null.
                if (RoutePatterns.matches(route4, "webPaymentRoute/{argumentPlaceholder}") || RoutePatterns.matches(route4, "renlaLorRoute/{argumentPlaceholder}") || RoutePatterns.matches(route4, "corporateAccountsRoute/{argumentPlaceholder}")) {
                    return NavEntryHelpers.pickSecond(entryNavigation4, 4);
                }
                return null;
            case 26:
                NavEntry entryNavigation5 = (NavEntry) obj;
                RoutePattern route5 = ((NavBackStackEntryArgs) ((NavEntryArgs) entryNavigation5).current()).destination;
                if (RoutePatterns.matches(route5, "webPaymentRoute/{argumentPlaceholder}") || RoutePatterns.matches(route5, "renlaLorRoute/{argumentPlaceholder}") || RoutePatterns.matches(route5, "corporateAccountsRoute/{argumentPlaceholder}")) {
                    return NavEntryHelpers.pickFirst(entryNavigation5, 5);
                }
                return null;
            case 27:
                NavEntry entryNavigation6 = (NavEntry) obj;
                RoutePattern route6 = ((NavBackStackEntryArgs) ((NavEntryArgs) entryNavigation6).previous()).destination;
                if (!RoutePatterns.matches(route6, "homeRoute") && !RoutePatterns.matches(route6, "startRideRoute/{argumentPlaceholder}")) {
                    return NavEntryHelpers.pickSecond(entryNavigation6, 5);
                }
                return NavEntryHelpers.pickSecond(entryNavigation6, 3);
            case 28:
                // The argument must be a Context; the attribute set is null.
                return new PreviewView((Context) obj, null);
            default:
                // The field is read only for its side effect: the first read initialises
                // SizeDefaults.
                LinkedHashMap sizes = SizeDefaults.sizes;
                return unit;
        }
    }
}
