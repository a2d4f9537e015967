/*
 * Packs many small single-argument functions into one class. The mode picks the branch, and the
 * expected argument type differs per branch, ranging from NavOptionsBuilder and transition scopes
 * to integers and scanner state. Branches that only configure or ignore their argument leave the
 * switch and return Unit. The others return a transition, a Boolean, a string or a new state
 * object. An argument of the wrong type fails at the cast inside invoke.
 */
package app.issues;

import kotlin.Pair;

import lang.Unit;

import androidx.navigation.NavBackStackEntry;

import androidx.navigation.NavOptionsBuilder;

import app.compose.lambdas.StateHolder;

import app.compose.lambdas.StateOwner;

import app.compose.lambdas.SwipeDirection;


import app.support.ui.SwipeableSupport;

import app.support.ui.ToggleSwitchKt;

import app.support.ui.ViewData;

import app.ui.IntFormatter;

import app.ui.NavEntryHelpers;

import app.ui.RoutePatterns;

import app.ui.navigation.ScanCodeViewState;

import com.google.android.gms.maps.model.LatLng;

import continuations.ExecutionContext;

import holder.ValueHolder;

import kotlin.jvm.functions.Function1;

import layoutresult.LayoutResult;

import markers.MapMarker;

import androidx.compose.animation.AnimatedContentTransitionScope;

import app.actions.NavNames;

public final class NavRouteBuilder implements Function1 {
    /**
     * Set once at construction. Values 0 to 28 have cases, and every other value uses the default
     * enter transition.
     */
    public final int mode;

    public NavRouteBuilder(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                // Modes 0, 3, 4 and 5 run the same builder steps and differ only in the route
                // pattern passed to popUpTo; modes 4 and 5 use the same pattern.
                navOptionsBuilder.setLaunchSingleTop(true);
                NavNames.popUpTo(navOptionsBuilder, "reportDamageRoute/{argumentPlaceholder}");
                NavNames.popUpToId(navOptionsBuilder, -1);
                NavNames.setPopUpFlag(navOptionsBuilder, 0, true);
                NavNames.setPopUpFlag(navOptionsBuilder, 1, false);
                break;
            case 1:
                // Enter and exit transitions come from NavEntryHelpers with a constant int. Modes
                // 1, 12, 26 and the default produce the same enter transition, and modes 2, 15 and
                // 27 produce the same exit.
                return NavEntryHelpers.enter((AnimatedContentTransitionScope) obj, 2);
            case 2:
                return NavEntryHelpers.exit((AnimatedContentTransitionScope) obj, 3);
            case 3:
                NavOptionsBuilder navOptionsBuilder2 = (NavOptionsBuilder) obj;
                navOptionsBuilder2.setLaunchSingleTop(true);
                NavNames.popUpTo(navOptionsBuilder2, "backendDialogRoute/{argumentPlaceholder}");
                NavNames.popUpToId(navOptionsBuilder2, -1);
                NavNames.setPopUpFlag(navOptionsBuilder2, 0, true);
                NavNames.setPopUpFlag(navOptionsBuilder2, 1, false);
                break;
            case 4:
                NavOptionsBuilder navOptionsBuilder3 = (NavOptionsBuilder) obj;
                navOptionsBuilder3.setLaunchSingleTop(true);
                NavNames.popUpTo(navOptionsBuilder3, "reservationRoute/{argumentPlaceholder}");
                NavNames.popUpToId(navOptionsBuilder3, -1);
                NavNames.setPopUpFlag(navOptionsBuilder3, 0, true);
                NavNames.setPopUpFlag(navOptionsBuilder3, 1, false);
                break;
            case 5:
                NavOptionsBuilder navOptionsBuilder4 = (NavOptionsBuilder) obj;
                navOptionsBuilder4.setLaunchSingleTop(true);
                NavNames.popUpTo(navOptionsBuilder4, "reservationRoute/{argumentPlaceholder}");
                NavNames.popUpToId(navOptionsBuilder4, -1);
                NavNames.setPopUpFlag(navOptionsBuilder4, 0, true);
                NavNames.setPopUpFlag(navOptionsBuilder4, 1, false);
                break;
            case 6:
                // Expects a Pair whose first element is a ValueHolder and returns that holder's
                // value, ignoring the second element.
                return ((ValueHolder) ((Pair) obj).getFirst()).value;
            case 7:
                return NavEntryHelpers.enter((AnimatedContentTransitionScope) obj, 4);
            case 8:
                return NavEntryHelpers.exit((AnimatedContentTransitionScope) obj, 5);
            case 9:
                MapMarker mapMarker = (MapMarker) obj;
                // Modes 9, 17, 19 and 20 ignore their argument and always answer true.
                return Boolean.TRUE;
            case 10:
                LatLng latLng = (LatLng) obj;
                // Modes 10, 11, 16 and 21 accept their argument, do nothing, and reach the Unit
                // return below.
                break;
            case 11:
                ExecutionContext executionContext = (ExecutionContext) obj;
                break;
            case 12:
                return NavEntryHelpers.enter((AnimatedContentTransitionScope) obj, 2);
            case 13:
                AnimatedContentTransitionScope navEntry = (AnimatedContentTransitionScope) obj;
                // Only animates when the target destination is the ride history details route.
                return RoutePatterns.matches(((NavBackStackEntry) navEntry.getTargetState()).getDestination(), "rideHistoryDetailsRoute/{argumentPlaceholder}") ? NavEntryHelpers.exit(navEntry, 4) : null;
            case 14:
                AnimatedContentTransitionScope navEntry2 = (AnimatedContentTransitionScope) obj;
                // Only animates when the initial destination is the ride history details route.
                return RoutePatterns.matches(((NavBackStackEntry) navEntry2.getInitialState()).getDestination(), "rideHistoryDetailsRoute/{argumentPlaceholder}") ? NavEntryHelpers.enter(navEntry2, 5) : null;
            case 15:
                return NavEntryHelpers.exit((AnimatedContentTransitionScope) obj, 3);
            case 16:
                LayoutResult layoutResult = (LayoutResult) obj;
                break;
            case 17:
                SwipeDirection swipeDirection = (SwipeDirection) obj;
                return Boolean.TRUE;
            case 18:
                StateOwner stateOwner = (StateOwner) obj;
                // Returns a new StateHolder on every call, whatever owner is passed in.
                return new StateHolder();
            case 19:
                ViewData viewData = (ViewData) obj;
                return Boolean.TRUE;
            case 20:
                return Boolean.TRUE;
            case 21:
                break;
            case 22:
                // The argument is cast to Integer, not unboxed, so null reaches
                // IntFormatter.format as is.
                return IntFormatter.format((Integer) obj);
            case 23:
                return IntFormatter.format((Integer) obj);
            case 24:
                // Unlike modes 22, 23 and 25, this branch uses plain String.valueOf, so 42 becomes
                // "42". A null argument throws NullPointerException when unboxed.
                return String.valueOf(((Integer) obj).intValue());
            case 25:
                return IntFormatter.format((Integer) obj);
            case 26:
                return NavEntryHelpers.enter((AnimatedContentTransitionScope) obj, 2);
            case 27:
                return NavEntryHelpers.exit((AnimatedContentTransitionScope) obj, 3);
            case 28:
                ScanCodeViewState scanCodeViewState = (ScanCodeViewState) obj;
                // Builds a new state with the same title and the flash flag flipped, leaving the
                // input object unchanged: isFlashOn false becomes true.
                return new ScanCodeViewState(scanCodeViewState.title, !scanCodeViewState.isFlashOn);
            default:
                return NavEntryHelpers.enter((AnimatedContentTransitionScope) obj, 2);
        }
        // Reached by modes 0, 3, 4, 5, 10, 11, 16 and 21.
        return Unit.INSTANCE;
    }
}
