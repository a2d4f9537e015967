package app.nav;

import lang.Unit;

import app.actions.NavBackStackEntryArgs;
import app.actions.NavOptionsBuilder;
import app.actions.RoutePattern;

import app.ui.NavEntryHelpers;
import app.ui.RouteMatcher;

import app.ui.dividers.ImageState;

import uistate.ScreenUiState;

import host.NavControllerHost;

import navigation.NavAllow;
import navigation.NavDeny;
import navigation.NavEntry;
import navigation.NavEntryArgs;

import popup.PopUpScope;

import kotlin.jvm.functions.Function1;

/**
 * One class serves many unrelated callbacks. kind picks the branch, and input must have the type
 * that branch casts to, or it throws ClassCastException.
 */
public final class RouteNavigationFunction implements Function1 {
    public final int kind;

    public RouteNavigationFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                {
                    // Cases 0, 10, 22 and 27 all call createEntryAlt with 3. Case 6 and 18 use 5.
                    Object result = NavEntryHelpers.createEntryAlt((NavEntry) input, 3);
                    return result;
                }
            case 1:
                {
                    PopUpScope scope = (PopUpScope) input;
                    // Accepts a popup scope and does nothing with it.
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ImageState imageState = (ImageState) input;
                    // Returns the image state unchanged.
                    return imageState;
                }
            case 3:
                {
                    Object result = NavEntryHelpers.createEntry((NavEntry) input, 4);
                    return result;
                }
            case 4:
                {
                    NavEntry entry = (NavEntry) input;
                    // The entry must also be NavEntryArgs and its current() a
                    // NavBackStackEntryArgs. Only a payment method route gets an entry; any other
                    // route yields null.
                    NavBackStackEntryArgs value = (NavBackStackEntryArgs) ((NavEntryArgs) entry).current();
                    Object result = RouteMatcher.matches(value.route, "paymentMethodRoute/{argumentPlaceholder}") ? NavEntryHelpers.createEntryAlt(entry, 4) : null;
                    return result;
                }
            case 5:
                {
                    NavEntry entry = (NavEntry) input;
                    // Same check as case 4 but against the previous entry, with createEntry and 5
                    // instead of createEntryAlt and 4.
                    NavBackStackEntryArgs value = (NavBackStackEntryArgs) ((NavEntryArgs) entry).getPrevious();
                    Object result = RouteMatcher.matches(value.route, "paymentMethodRoute/{argumentPlaceholder}") ? NavEntryHelpers.createEntry(entry, 5) : null;
                    return result;
                }
            case 6:
                {
                    Object result = NavEntryHelpers.createEntryAlt((NavEntry) input, 5);
                    return result;
                }
            case 7:
                {
                    // Cases 7 and 8 set identical options. Changing one without the other makes
                    // the two navigations behave differently.
                    NavOptionsBuilder options = (NavOptionsBuilder) input;
                    options.launchSingleTop = true;
                    options.popUpToRoute("renlaLorRoute/{argumentPlaceholder}");
                    // The route pop target is set first and popUpTo(-1) is applied after it. Keep
                    // this order.
                    int t$iv = -1;
                    options.popUpTo(t$iv);
                    options.restoreState = true;
                    options.saveState = false;
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    NavOptionsBuilder options = (NavOptionsBuilder) input;
                    options.launchSingleTop = true;
                    options.popUpToRoute("renlaLorRoute/{argumentPlaceholder}");
                    int t$iv = -1;
                    options.popUpTo(t$iv);
                    options.restoreState = true;
                    options.saveState = false;
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Object result = NavEntryHelpers.createEntry((NavEntry) input, 2);
                    return result;
                }
            case 10:
                {
                    Object result = NavEntryHelpers.createEntryAlt((NavEntry) input, 3);
                    return result;
                }
            case 11:
                {
                    ScreenUiState state = (ScreenUiState) input;
                    // Flips pullRefreshing. Each copy passes its own trailing int, which stays
                    // with the arguments of that case.
                    ScreenUiState uiState = ScreenUiState.copy(state, null, 0, 0, false, false, !state.pullRefreshing, 223);
                    return uiState;
                }
            case 12:
                {
                    ScreenUiState state = (ScreenUiState) input;
                    // Copies the state with the default arguments only, so no field is computed
                    // from the old state.
                    ScreenUiState uiState = ScreenUiState.copy(state, null, 0, 0, false, false, false, 246);
                    return uiState;
                }
            case 13:
                {
                    ScreenUiState state = (ScreenUiState) input;
                    // Flips loading, so calling it twice restores the original value.
                    ScreenUiState uiState = ScreenUiState.copy(state, null, 0, 0, false, !state.loading, false, 239);
                    return uiState;
                }
            case 14:
                {
                    ScreenUiState state = (ScreenUiState) input;
                    // Increments count, for example 2 becomes 3.
                    ScreenUiState uiState = ScreenUiState.copy(state, null, state.count + 1, 0, false, false, false, 252);
                    return uiState;
                }
            case 15:
                {
                    Object result = NavEntryHelpers.createEntry((NavEntry) input, 4);
                    return result;
                }
            case 16:
                {
                    NavEntry entry = (NavEntry) input;
                    NavBackStackEntryArgs value = (NavBackStackEntryArgs) ((NavEntryArgs) entry).current();
                    // Like case 4 but for the corporate account route.
                    Object result = RouteMatcher.matches(value.route, "renlaLorRoute/{argumentPlaceholder}") ? NavEntryHelpers.createEntryAlt(entry, 4) : null;
                    return result;
                }
            case 17:
                {
                    NavEntry entry = (NavEntry) input;
                    NavBackStackEntryArgs value = (NavBackStackEntryArgs) ((NavEntryArgs) entry).getPrevious();
                    // Like case 5 but for the corporate account route.
                    Object result = RouteMatcher.matches(value.route, "renlaLorRoute/{argumentPlaceholder}") ? NavEntryHelpers.createEntry(entry, 5) : null;
                    return result;
                }
            case 18:
                {
                    Object result = NavEntryHelpers.createEntryAlt((NavEntry) input, 5);
                    return result;
                }
            case 19:
                {
                    Object result = NavEntryHelpers.createEntry((NavEntry) input, 2);
                    return result;
                }
            case 20:
                {
                    NavEntry entry = (NavEntry) input;
                    RoutePattern route = ((NavBackStackEntryArgs) ((NavEntryArgs) entry).current()).route;
                    // Denies only when the current route is support, rate ride or end ride photo.
                    // Otherwise it returns null, not an allow.
                    NavDeny navDeny = (RouteMatcher.matches(route, "supportRoute/{argumentPlaceholder}") || RouteMatcher.matches(route, "welnoTiaRoute/{argumentPlaceholder}") || RouteMatcher.matches(route, "endRidePhotoRoute/{argumentPlaceholder}")) ? NavDeny.INSTANCE : null;
                    return navDeny;
                }
            case 21:
                {
                    NavEntry entry = (NavEntry) input;
                    RoutePattern route = ((NavBackStackEntryArgs) ((NavEntryArgs) entry).getPrevious()).route;
                    // Mirror of case 20 on the previous entry. It returns an allow for the same
                    // three routes and null otherwise.
                    NavAllow navAllow = (RouteMatcher.matches(route, "supportRoute/{argumentPlaceholder}") || RouteMatcher.matches(route, "welnoTiaRoute/{argumentPlaceholder}") || RouteMatcher.matches(route, "endRidePhotoRoute/{argumentPlaceholder}")) ? NavAllow.INSTANCE : null;
                    return navAllow;
                }
            case 22:
                {
                    Object result = NavEntryHelpers.createEntryAlt((NavEntry) input, 3);
                    return result;
                }
            case 23:
                {
                    NavControllerHost $this$NavControllerHost = (NavControllerHost) input;
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    Object result = NavEntryHelpers.createEntry((NavEntry) input, 2);
                    return result;
                }
            case 25:
                {
                    NavEntry entry = (NavEntry) input;
                    RoutePattern route = ((NavBackStackEntryArgs) ((NavEntryArgs) entry).current()).route;
                    // Same deny rule as case 20 with support, wallet and payment method routes.
                    NavDeny navDeny = (RouteMatcher.matches(route, "supportRoute/{argumentPlaceholder}") || RouteMatcher.matches(route, "walletRoute/{argumentPlaceholder}") || RouteMatcher.matches(route, "paymentMethodRoute/{argumentPlaceholder}")) ? NavDeny.INSTANCE : null;
                    return navDeny;
                }
            case 26:
                {
                    NavEntry entry = (NavEntry) input;
                    RoutePattern route = ((NavBackStackEntryArgs) ((NavEntryArgs) entry).getPrevious()).route;
                    // Allow counterpart of case 25, checked on the previous entry.
                    NavAllow navAllow = (RouteMatcher.matches(route, "supportRoute/{argumentPlaceholder}") || RouteMatcher.matches(route, "walletRoute/{argumentPlaceholder}") || RouteMatcher.matches(route, "paymentMethodRoute/{argumentPlaceholder}")) ? NavAllow.INSTANCE : null;
                    return navAllow;
                }
            case 27:
                {
                    Object result = NavEntryHelpers.createEntryAlt((NavEntry) input, 3);
                    return result;
                }
            case 28:
                {
                    ((Integer) input).intValue();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any kind not listed, like 9, 19 and 24, calls createEntry with 2.
                    Object result = NavEntryHelpers.createEntry((NavEntry) input, 2);
                    return result;
                }
        }
    }
}
