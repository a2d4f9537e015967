/*
 * A single Function1 that does one of three unrelated jobs, chosen by kind. Kind 0 registers the
 * taxi navigation graph (screens, bottom sheets and dialogs) on the NavGraphBuilder it receives,
 * building most route content from the NavBackStackEntry in target. Kind 1 starts a
 * WaitCountdownTimer on the MutableState in target and returns a Disposer holding it. Any other
 * kind passes index and the received String to the Callback2 in target. The meaning of target and
 * index therefore depends on kind.
 */
package app.taxi;

import android.os.CountDownTimer;

import apierror.ApiErrorContent;

import comment.AddCommentContent;

import composable.ComposableLambda;

import tormevan.taxi.flows.WaitCountdownTimer;

import dummyroute.DummyRouteContent;

import effects.Disposer;

import functions.Callback2;

import generalerror.GeneralErrorContent;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import mainroute.MainRouteContent;

import mandatoryupdate.MandatoryUpdateContent;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavBackStackEntry;

import nointernet.NoInternetContent;

import ridecancel.CancelRideContent;

import routes.TaxiRouteContent;

import androidx.compose.runtime.MutableState;

import app.ride.location.NavRouteSelector;

import ui.NavDestinations;
import ui.NavSheets;

public final class TaxiNavigationHandler implements Function1 {
    /**
     * 0 builds the graph, 1 starts the countdown, and any other value forwards text.
     */
    public final int kind;
    public final Object target;
    public final int index;

    /**
     * Argument order is index, kind, target; the second constructor fixes kind at 1.
     */
    public TaxiNavigationHandler(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.index = i;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                NavGraphBuilder graphBuilder = (NavGraphBuilder) value;
                // This one entry is shared by every route content built below, and the main route
                // also receives index.
                NavBackStackEntry navArgs = (NavBackStackEntry) this.target;
                TaxiRouteContent splashRouteContent = new TaxiRouteContent(navArgs, 5);
                // Routes containing {argumentPlaceholder} take a path argument. The splash, main,
                // dummy, general error and no-internet routes take none.
                NavDestinations.screen(graphBuilder, "taxiSplashRoute", null, null, null, null, null, new ComposableLambda(true, -251201673, splashRouteContent), 126);
                NavRouteSelector mainRouteSelector = new NavRouteSelector(7);
                MainRouteContent mainRouteContent = new MainRouteContent(navArgs, this.index);
                NavDestinations.screen(graphBuilder, "taxiMainRoute", null, null, mainRouteSelector, null, null, new ComposableLambda(true, -154050882, mainRouteContent), 110);
                NavDestinations.screen(graphBuilder, "taxiWhereToGoDummyRoute", null, new NavRouteSelector(13), null, null, null, DummyRouteContent.INSTANCE, 118);
                TaxiRouteContent choosePlaceOnMapRouteContent = new TaxiRouteContent(navArgs, 0);
                NavDestinations.screen(graphBuilder, "taxiChoosePlaceOnMapRoute/{argumentPlaceholder}", null, null, null, null, null, new ComposableLambda(true, 307628884, choosePlaceOnMapRouteContent), 126);
                TaxiRouteContent requestRideRouteContent = new TaxiRouteContent(navArgs, 3);
                NavDestinations.screen(graphBuilder, "taxiRequestRideRoute/{argumentPlaceholder}", null, null, null, null, null, new ComposableLambda(true, 1209726283, requestRideRouteContent), 126);
                TaxiRouteContent lookingDriverRouteContent = new TaxiRouteContent(navArgs, 1);
                NavDestinations.screen(graphBuilder, "taxiLookingDriverRoute/{argumentPlaceholder}", null, null, null, null, null, new ComposableLambda(true, -929156601, lookingDriverRouteContent), 126);
                TaxiRouteContent rideRouteContent = new TaxiRouteContent(navArgs, 4);
                NavDestinations.screen(graphBuilder, "taxiRideRoute/{argumentPlaceholder}", null, null, null, null, null, new ComposableLambda(true, 1645438308, rideRouteContent), 126);
                // The add-comment sheet and several other routes reuse a shared INSTANCE, while
                // the rest get a fresh content object per registration.
                NavSheets.bottomSheet(graphBuilder, "taxiAddComment/{argumentPlaceholder}", AddCommentContent.INSTANCE);
                TaxiRouteContent calendarRouteContent = new TaxiRouteContent(navArgs, 2);
                NavSheets.bottomSheet(graphBuilder, "taxiCalendarRoute/{argumentPlaceholder}", new ComposableLambda(true, -68728512, calendarRouteContent));
                CancelRideContent cancelTaxiRideRouteContent = new CancelRideContent(5, navArgs);
                NavDestinations.dialog(graphBuilder, "cancelTaxiRideRoute/{argumentPlaceholder}", new ComposableLambda(true, 1682366490, cancelTaxiRideRouteContent));
                NavDestinations.dialog(graphBuilder, "generalErrorRoute", GeneralErrorContent.INSTANCE);
                ApiErrorContent apiErrorRouteContent = new ApiErrorContent();
                NavDestinations.dialog(graphBuilder, "apiErrorRoute/{argumentPlaceholder}", new ComposableLambda(true, -1601340626, apiErrorRouteContent));
                NavDestinations.dialog(graphBuilder, "noInternetRoute", NoInternetContent.INSTANCE);
                NavDestinations.dialog(graphBuilder, "mandatoryUpdateRoute/{argumentPlaceholder}", MandatoryUpdateContent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // Each call creates and starts a new timer, so invoking twice runs two timers. The
                // returned Disposer is what holds this one.
                CountDownTimer waitCountdownTimer = new WaitCountdownTimer((MutableState) this.target, this.index);
                waitCountdownTimer.start();
                return new Disposer(10, waitCountdownTimer);
            default:
                String text = (String) value;
                // index is boxed and passed first, with the text second.
                Integer position = this.index;
                ((Callback2) this.target).invoke(position, text);
                return Unit.INSTANCE;
        }
    }

    /**
     * Shortcut for kind 1: the state becomes target and the int becomes index.
     */
    public TaxiNavigationHandler(MutableState mutableValue, int i) {
        this(i, 1, mutableValue);
    }
}
