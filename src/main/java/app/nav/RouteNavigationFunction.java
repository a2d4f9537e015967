/*
 * One Function1 that serves as many small navigation and state callbacks, chosen by a kind fixed
 * at construction. Transition cases take an AnimatedContentTransitionScope and return a
 * NavEntryHelpers result, or a None or null result decided by matching the initial or target
 * destination against route patterns. Option cases configure a NavOptionsBuilder, state cases
 * return an updated ScreenUiState copy, and the rest return their input or Unit. The input must
 * have the type its kind expects, or the cast throws ClassCastException.
 */
package app.nav;

import lang.Unit;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavDestination;

import app.ui.NavEntryHelpers;
import app.ui.RouteMatcher;

import app.ui.dividers.ImageState;

import upload.ScreenUiState;

import androidx.navigation.NavHostController;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.AnimatedContentTransitionScope;
import app.actions.NavNames;

import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

public final class RouteNavigationFunction implements Function1 {
    /**
     * Handled values run 0 to 28; any other value, negative included, falls to default, which acts
     * like kinds 9, 19 and 24.
     */
    public final int kind;

    public RouteNavigationFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                {
                    // Kinds 0, 10, 22 and 27 make this same call, as do 3 and 15; only the kind
                    // number that selects them differs.
                    Object result = NavEntryHelpers.createEntryAlt((AnimatedContentTransitionScope) input, 3);
                    return result;
                }
            case 1:
                {
                    // The cast throws for any other type, but the builder itself is not modified.
                    PopUpToBuilder scope = (PopUpToBuilder) input;
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ImageState imageState = (ImageState) input;
                    // Returns the same ImageState it received, after the cast.
                    return imageState;
                }
            case 3:
                {
                    Object result = NavEntryHelpers.createEntry((AnimatedContentTransitionScope) input, 4);
                    return result;
                }
            case 4:
                {
                    AnimatedContentTransitionScope entry = (AnimatedContentTransitionScope) input;
                    // Looks at the destination being entered: if it matches the paymentMethodRoute
                    // pattern, createEntryAlt with 4 is returned, otherwise null.
                    NavBackStackEntry value = (NavBackStackEntry) entry.getTargetState();
                    Object result = RouteMatcher.matches(value.getDestination(), "paymentMethodRoute/{argumentPlaceholder}") ? NavEntryHelpers.createEntryAlt(entry, 4) : null;
                    return result;
                }
            case 5:
                {
                    AnimatedContentTransitionScope entry = (AnimatedContentTransitionScope) input;
                    // Mirror of kind 4 on the state being left: an initialState matching
                    // paymentMethodRoute yields createEntry with 5, anything else null.
                    NavBackStackEntry value = (NavBackStackEntry) entry.getInitialState();
                    Object result = RouteMatcher.matches(value.getDestination(), "paymentMethodRoute/{argumentPlaceholder}") ? NavEntryHelpers.createEntry(entry, 5) : null;
                    return result;
                }
            case 6:
                {
                    // Kinds 6 and 18 ask for createEntryAlt with 5.
                    Object result = NavEntryHelpers.createEntryAlt((AnimatedContentTransitionScope) input, 5);
                    return result;
                }
            case 7:
                {
                    NavOptionsBuilder options = (NavOptionsBuilder) input;
                    // Kinds 7 and 8 apply the same options: single-top launch, pop up to the
                    // renlaLorRoute pattern, then -1 to popUpToId and flags 0 true and 1 false
                    // through NavNames.
                    options.setLaunchSingleTop(true);
                    NavNames.popUpTo(options, "renlaLorRoute/{argumentPlaceholder}");
                    int t$iv = -1;
                    NavNames.popUpToId(options, t$iv);
                    NavNames.setPopUpFlag(options, 0, true);
                    NavNames.setPopUpFlag(options, 1, false);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    NavOptionsBuilder options = (NavOptionsBuilder) input;
                    options.setLaunchSingleTop(true);
                    NavNames.popUpTo(options, "renlaLorRoute/{argumentPlaceholder}");
                    int t$iv = -1;
                    NavNames.popUpToId(options, t$iv);
                    NavNames.setPopUpFlag(options, 0, true);
                    NavNames.setPopUpFlag(options, 1, false);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Object result = NavEntryHelpers.createEntry((AnimatedContentTransitionScope) input, 2);
                    return result;
                }
            case 10:
                {
                    Object result = NavEntryHelpers.createEntryAlt((AnimatedContentTransitionScope) input, 3);
                    return result;
                }
            case 11:
                {
                    ScreenUiState state = (ScreenUiState) input;
                    // Toggles pullRefreshing, e.g. true becomes false, with 223 as the last copy
                    // argument; the other state cases pass their own last argument.
                    ScreenUiState uiState = ScreenUiState.copy(state, null, 0, 0, false, false, !state.pullRefreshing, 223);
                    return uiState;
                }
            case 12:
                {
                    ScreenUiState state = (ScreenUiState) input;
                    // Passes false in the last boolean position whatever the current state holds,
                    // with 246 as the last copy argument.
                    ScreenUiState uiState = ScreenUiState.copy(state, null, 0, 0, false, false, false, 246);
                    return uiState;
                }
            case 13:
                {
                    ScreenUiState state = (ScreenUiState) input;
                    // Inverts loading, so false becomes true, with 239 as the last copy argument.
                    ScreenUiState uiState = ScreenUiState.copy(state, null, 0, 0, false, !state.loading, false, 239);
                    return uiState;
                }
            case 14:
                {
                    ScreenUiState state = (ScreenUiState) input;
                    // Increments count, e.g. 4 becomes 5, with 252 as the last copy argument.
                    ScreenUiState uiState = ScreenUiState.copy(state, null, state.count + 1, 0, false, false, false, 252);
                    return uiState;
                }
            case 15:
                {
                    Object result = NavEntryHelpers.createEntry((AnimatedContentTransitionScope) input, 4);
                    return result;
                }
            case 16:
                {
                    AnimatedContentTransitionScope entry = (AnimatedContentTransitionScope) input;
                    NavBackStackEntry value = (NavBackStackEntry) entry.getTargetState();
                    // Same test as kind 4 but against the renlaLorRoute pattern.
                    Object result = RouteMatcher.matches(value.getDestination(), "renlaLorRoute/{argumentPlaceholder}") ? NavEntryHelpers.createEntryAlt(entry, 4) : null;
                    return result;
                }
            case 17:
                {
                    AnimatedContentTransitionScope entry = (AnimatedContentTransitionScope) input;
                    NavBackStackEntry value = (NavBackStackEntry) entry.getInitialState();
                    // Same test as kind 5 against the renlaLorRoute pattern.
                    Object result = RouteMatcher.matches(value.getDestination(), "renlaLorRoute/{argumentPlaceholder}") ? NavEntryHelpers.createEntry(entry, 5) : null;
                    return result;
                }
            case 18:
                {
                    Object result = NavEntryHelpers.createEntryAlt((AnimatedContentTransitionScope) input, 5);
                    return result;
                }
            case 19:
                {
                    Object result = NavEntryHelpers.createEntry((AnimatedContentTransitionScope) input, 2);
                    return result;
                }
            case 20:
                {
                    AnimatedContentTransitionScope entry = (AnimatedContentTransitionScope) input;
                    NavDestination route = ((NavBackStackEntry) entry.getTargetState()).getDestination();
                    // Returns ExitTransition None when the destination being entered matches any
                    // of the supportRoute, welnoTiaRoute or endRidePhotoRoute patterns, else null;
                    // the || chain stops at the first match.
                    ExitTransition navDeny = (RouteMatcher.matches(route, "supportRoute/{argumentPlaceholder}") || RouteMatcher.matches(route, "welnoTiaRoute/{argumentPlaceholder}") || RouteMatcher.matches(route, "endRidePhotoRoute/{argumentPlaceholder}")) ? ExitTransition.Companion.getNone() : null;
                    return navDeny;
                }
            case 21:
                {
                    AnimatedContentTransitionScope entry = (AnimatedContentTransitionScope) input;
                    NavDestination route = ((NavBackStackEntry) entry.getInitialState()).getDestination();
                    // Same route set as kind 20, checked on the destination being left, giving
                    // EnterTransition None or null.
                    EnterTransition navAllow = (RouteMatcher.matches(route, "supportRoute/{argumentPlaceholder}") || RouteMatcher.matches(route, "welnoTiaRoute/{argumentPlaceholder}") || RouteMatcher.matches(route, "endRidePhotoRoute/{argumentPlaceholder}")) ? EnterTransition.Companion.getNone() : null;
                    return navAllow;
                }
            case 22:
                {
                    Object result = NavEntryHelpers.createEntryAlt((AnimatedContentTransitionScope) input, 3);
                    return result;
                }
            case 23:
                {
                    // Accepts the NavHostController and does nothing with it beyond the cast.
                    NavHostController $this$NavControllerHost = (NavHostController) input;
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    Object result = NavEntryHelpers.createEntry((AnimatedContentTransitionScope) input, 2);
                    return result;
                }
            case 25:
                {
                    AnimatedContentTransitionScope entry = (AnimatedContentTransitionScope) input;
                    NavDestination route = ((NavBackStackEntry) entry.getTargetState()).getDestination();
                    // Like kind 20 but with the supportRoute, walletRoute and paymentMethodRoute
                    // patterns.
                    ExitTransition navDeny = (RouteMatcher.matches(route, "supportRoute/{argumentPlaceholder}") || RouteMatcher.matches(route, "walletRoute/{argumentPlaceholder}") || RouteMatcher.matches(route, "paymentMethodRoute/{argumentPlaceholder}")) ? ExitTransition.Companion.getNone() : null;
                    return navDeny;
                }
            case 26:
                {
                    AnimatedContentTransitionScope entry = (AnimatedContentTransitionScope) input;
                    NavDestination route = ((NavBackStackEntry) entry.getInitialState()).getDestination();
                    // Like kind 21 with the kind 25 route set.
                    EnterTransition navAllow = (RouteMatcher.matches(route, "supportRoute/{argumentPlaceholder}") || RouteMatcher.matches(route, "walletRoute/{argumentPlaceholder}") || RouteMatcher.matches(route, "paymentMethodRoute/{argumentPlaceholder}")) ? EnterTransition.Companion.getNone() : null;
                    return navAllow;
                }
            case 27:
                {
                    Object result = NavEntryHelpers.createEntryAlt((AnimatedContentTransitionScope) input, 3);
                    return result;
                }
            case 28:
                {
                    ((Integer) input).intValue();
                    // The input is unboxed and dropped, so a null input throws
                    // NullPointerException and a non-Integer throws ClassCastException.
                    return Unit.INSTANCE;
                }
            default:
                {
                    Object result = NavEntryHelpers.createEntry((AnimatedContentTransitionScope) input, 2);
                    return result;
                }
        }
    }
}
