/*
 * Bundles many small single-argument functions for the app's navigation graph into one class,
 * where the int field chosen at construction selects which body runs. Selectors 0 to 28 each have
 * their own body. These include transition choosers that test the route of the initial or target
 * back stack entry, copy-based reducers for WebPaymentViewState and LoginViewState, and factories
 * for map, camera, web view and preview objects. Others build NavOptionsBuilder settings, and any
 * other value falls to the default branch.
 */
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

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavDestination;

import settings.TimestampValue;

import androidx.compose.animation.AnimatedContentTransitionScope;
import app.actions.NavNames;

public final class AppNavGraphLambda implements Function1 {
    /**
     * Fixed at construction; only values 0 to 28 select a dedicated branch.
     */
    public final int $r8$classId;

    public AppNavGraphLambda(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Shared Unit result for branches that only perform side effects or ignore their input.
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                AnimatedContentTransitionScope favoriteEntry = (AnimatedContentTransitionScope) obj;
                // Leaving the home route uses pickFirst with 2, and leaving any other route uses
                // 4. Case 1 mirrors this on the target side with pickSecond 3 and 5.
                if (RoutePatterns.matches(((NavBackStackEntry) favoriteEntry.getInitialState()).getDestination(), "homeRoute")) {
                    return NavEntryHelpers.pickFirst(favoriteEntry, 2);
                }
                return NavEntryHelpers.pickFirst(favoriteEntry, 4);
            case 1:
                AnimatedContentTransitionScope favoriteEntry2 = (AnimatedContentTransitionScope) obj;
                if (RoutePatterns.matches(((NavBackStackEntry) favoriteEntry2.getTargetState()).getDestination(), "homeRoute")) {
                    return NavEntryHelpers.pickSecond(favoriteEntry2, 3);
                }
                return NavEntryHelpers.pickSecond(favoriteEntry2, 5);
            case 2:
                // Under the Kotlin copy$default convention, a set mask bit keeps that field as it
                // is. Mask 13 is binary 1101: among the first three bits only bit 1 is clear, so
                // only the second field becomes true. Case 3 with mask 14 (1110) sets only the
                // first field, and case 4 with mask 11 (1011) sets only the third.
                return WebPaymentViewState.copy$default((WebPaymentViewState) obj, false, true, false, 13);
            case 3:
                return WebPaymentViewState.copy$default((WebPaymentViewState) obj, true, false, false, 14);
            case 4:
                return WebPaymentViewState.copy$default((WebPaymentViewState) obj, false, false, true, 11);
            case 5:
                AnimatedContentTransitionScope entryNavigation = (AnimatedContentTransitionScope) obj;
                NavDestination route = ((NavBackStackEntry) entryNavigation.getTargetState()).getDestination();
                // A move into phone confirmation or country choice returns pickSecond with 4, and
                // any other target returns null. Case 6 mirrors this for leaving those routes with
                // pickFirst 5.
                if (RoutePatterns.matches(route, "phoneConfirmationRoute/{argumentPlaceholder}") || RoutePatterns.matches(route, "chooseCountryRoute")) {
                    return NavEntryHelpers.pickSecond(entryNavigation, 4);
                }
                return null;
            case 6:
                AnimatedContentTransitionScope entryNavigation2 = (AnimatedContentTransitionScope) obj;
                NavDestination route2 = ((NavBackStackEntry) entryNavigation2.getInitialState()).getDestination();
                if (RoutePatterns.matches(route2, "phoneConfirmationRoute/{argumentPlaceholder}") || RoutePatterns.matches(route2, "chooseCountryRoute")) {
                    return NavEntryHelpers.pickFirst(entryNavigation2, 5);
                }
                return null;
            case 7:
                // By the same mask reading, 5 is binary 101, so only the second field is replaced,
                // by null. Cases 8 and 9 use mask 6 (110), replacing only the first field with
                // true and with false.
                return LoginViewState.copy$default((LoginViewState) obj, false, null, 5);
            case 8:
                return LoginViewState.copy$default((LoginViewState) obj, true, null, 6);
            case 9:
                return LoginViewState.copy$default((LoginViewState) obj, false, null, 6);
            case 10:
                // Builds a fresh state holder from a single camera position or coordinate; case 11
                // between them ignores its input and returns Unit.
                return new CameraPositionState((CameraPosition) obj);
            case 11:
                return unit;
            case 12:
                return new MapState((LatLng) obj);
            case 13:
                // Unconditional versions of the transition choosers above, using the same numbers
                // without a route test.
                return NavEntryHelpers.pickFirst((AnimatedContentTransitionScope) obj, 4);
            case 14:
                return NavEntryHelpers.pickSecond((AnimatedContentTransitionScope) obj, 5);
            case 15:
                return NavEntryHelpers.pickFirst((AnimatedContentTransitionScope) obj, 2);
            case 16:
                return NavEntryHelpers.pickSecond((AnimatedContentTransitionScope) obj, 3);
            case 17:
                // Extracts the raw value stored in a TimestampValue.
                return ((TimestampValue) obj).value;
            case 18:
                NavOptionsBuilder navigate = (NavOptionsBuilder) obj;
                // Four selectors build identical options: single top, pop up to the
                // vehicle-actions route inclusively, and do not save its state.
                navigate.setLaunchSingleTop(true);
                NavNames.popUpTo(navigate, "moreVehicleActionsRoute/{argumentPlaceholder}");
                NavNames.popUpToId(navigate, -1);
                NavNames.setPopUpFlag(navigate, 0, true);
                NavNames.setPopUpFlag(navigate, 1, false);
                return unit;
            case 19:
                NavOptionsBuilder navigate2 = (NavOptionsBuilder) obj;
                navigate2.setLaunchSingleTop(true);
                NavNames.popUpTo(navigate2, "moreVehicleActionsRoute/{argumentPlaceholder}");
                NavNames.popUpToId(navigate2, -1);
                NavNames.setPopUpFlag(navigate2, 0, true);
                NavNames.setPopUpFlag(navigate2, 1, false);
                return unit;
            case 20:
                NavOptionsBuilder navigate3 = (NavOptionsBuilder) obj;
                navigate3.setLaunchSingleTop(true);
                NavNames.popUpTo(navigate3, "moreVehicleActionsRoute/{argumentPlaceholder}");
                NavNames.popUpToId(navigate3, -1);
                NavNames.setPopUpFlag(navigate3, 0, true);
                NavNames.setPopUpFlag(navigate3, 1, false);
                return unit;
            case 21:
                NavOptionsBuilder navigate4 = (NavOptionsBuilder) obj;
                navigate4.setLaunchSingleTop(true);
                NavNames.popUpTo(navigate4, "moreVehicleActionsRoute/{argumentPlaceholder}");
                NavNames.popUpToId(navigate4, -1);
                NavNames.setPopUpFlag(navigate4, 0, true);
                NavNames.setPopUpFlag(navigate4, 1, false);
                return unit;
            case 22:
                Byte byteValue = (Byte) obj;
                // Formats one byte as two lowercase hex digits padded with zero: 10 gives 0a, and
                // -1 gives ff because the formatter maps negative bytes into 0 to 255.
                return String.format("%02x", Arrays.copyOf(new Object[]{byteValue}, 1));
            case 23:
                // Rebuilds web view state from a saved map using the keys pagetitle, lastloaded
                // and bundle. A missing key sets that part to null, and a value of the wrong type
                // fails the cast.
                Map map = (Map) obj;
                WebViewState webViewState = new WebViewState(WebViewDefaults.INSTANCE);
                String title = (String) map.get("pagetitle");
                webViewState.title.setValue(title);
                String lastLoaded = (String) map.get("lastloaded");
                webViewState.lastLoadedUrl.setValue(lastLoaded);
                webViewState.viewState = (Bundle) map.get("bundle");
                return webViewState;
            case 24:
                AnimatedContentTransitionScope entryNavigation3 = (AnimatedContentTransitionScope) obj;
                NavDestination route3 = ((NavBackStackEntry) entryNavigation3.getInitialState()).getDestination();
                // This test is inverted: leaving home or ride start uses pickFirst with 2, and
                // leaving anything else uses 4. Case 27 does the same on the target side with
                // pickSecond 3 and 5.
                if (!RoutePatterns.matches(route3, "homeRoute") && !RoutePatterns.matches(route3, "startRideRoute/{argumentPlaceholder}")) {
                    return NavEntryHelpers.pickFirst(entryNavigation3, 4);
                }
                return NavEntryHelpers.pickFirst(entryNavigation3, 2);
            case 25:
                AnimatedContentTransitionScope entryNavigation4 = (AnimatedContentTransitionScope) obj;
                NavDestination route4 = ((NavBackStackEntry) entryNavigation4.getTargetState()).getDestination();
                // Entering any of these three routes returns pickSecond with 4, and other targets
                // return null. Case 26 mirrors this for leaving them with pickFirst 5.
                if (RoutePatterns.matches(route4, "webPaymentRoute/{argumentPlaceholder}") || RoutePatterns.matches(route4, "renlaLorRoute/{argumentPlaceholder}") || RoutePatterns.matches(route4, "corporateAccountsRoute/{argumentPlaceholder}")) {
                    return NavEntryHelpers.pickSecond(entryNavigation4, 4);
                }
                return null;
            case 26:
                AnimatedContentTransitionScope entryNavigation5 = (AnimatedContentTransitionScope) obj;
                NavDestination route5 = ((NavBackStackEntry) entryNavigation5.getInitialState()).getDestination();
                if (RoutePatterns.matches(route5, "webPaymentRoute/{argumentPlaceholder}") || RoutePatterns.matches(route5, "renlaLorRoute/{argumentPlaceholder}") || RoutePatterns.matches(route5, "corporateAccountsRoute/{argumentPlaceholder}")) {
                    return NavEntryHelpers.pickFirst(entryNavigation5, 5);
                }
                return null;
            case 27:
                AnimatedContentTransitionScope entryNavigation6 = (AnimatedContentTransitionScope) obj;
                NavDestination route6 = ((NavBackStackEntry) entryNavigation6.getTargetState()).getDestination();
                if (!RoutePatterns.matches(route6, "homeRoute") && !RoutePatterns.matches(route6, "startRideRoute/{argumentPlaceholder}")) {
                    return NavEntryHelpers.pickSecond(entryNavigation6, 5);
                }
                return NavEntryHelpers.pickSecond(entryNavigation6, 3);
            case 28:
                // Creates a camera preview view for the given Context with a null attribute set.
                return new PreviewView((Context) obj, null);
            default:
                LinkedHashMap sizes = SizeDefaults.sizes;
                return unit;
        }
    }
}
