/*
 * Starts the home screen's background jobs in the coroutine scope it receives. It launches three
 * collectors for ride status, zone state and pricing, then fetches the saved-state handle of the
 * home route's back stack entry and attaches one handler per navigation result key, each built
 * with the same view model, and last launches a FlowCollectLambda. create stores the scope in L$0,
 * which invokeSuspend reads as the scope to launch into.
 */
package app.ride.location;

import app.compose.bridge.ChannelFactory;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambda;

import functions.SuspendFunction2;

import observers.NavResultObserver;

import routes.NavigationResultKey;

import runtime.Unit;

import tasks.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class StartHomeCollectors extends SuspendLambda implements SuspendFunction2 {
    public Object L$0;
    public final RideViewModel $viewModel;

    public StartHomeCollectors(RideViewModel rideViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = rideViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StartHomeCollectors startHomeCollectors = new StartHomeCollectors(this.$viewModel, continuation);
        startHomeCollectors.L$0 = obj;
        return startHomeCollectors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartHomeCollectors) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ChannelFactory.throwIfClosed($result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        RideViewModel rideViewModel = this.$viewModel;

        // All three launches use the same null, 0 and 3 arguments and start before any result
        // observer is attached.
        CoroutineLauncher.launch(coroutineScope, null, 0, new RideStatusCollector(rideViewModel, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, 0, new ZoneStateCollector(rideViewModel, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, 0, new PricingCollector(rideViewModel, null), 3);

        // Every observer below watches this one handle, so each result posted to the home route
        // reaches the handler registered for its key.
        androidx.lifecycle.SavedStateHandle backStackEntry = rideViewModel.analyticsTracker.backStackEntryFor("homeRoute");

        // Only ScanCodeResultHandler also gets the scope, since it launches its own work there;
        // the other handlers take just the view model.
        NavResultObserver.observe(backStackEntry, NavigationResultKey.ScanCodeNavigationResult, coroutineScope, new ScanCodeResultHandler(rideViewModel, coroutineScope, null));
        // OpenPricingHandler receives this key's result and forwards it as a pricing event to the
        // current ride request.
        NavResultObserver.observe(backStackEntry, NavigationResultKey.VehiclePauseStateUpdatedResult, coroutineScope, new OpenPricingHandler(rideViewModel, null));
        NavResultObserver.observe(backStackEntry, NavigationResultKey.InsufficientFundsEndRideNavigationResult, coroutineScope, new EndRideCollector(rideViewModel, null));
        NavResultObserver.observe(backStackEntry, NavigationResultKey.StartRideNavigationResultSuccess, coroutineScope, new ReserveVehicleHandler(rideViewModel, null));
        NavResultObserver.observe(backStackEntry, NavigationResultKey.AddonInfoNavigationCheckChangeResult, coroutineScope, new ToggleSelectionCollector(rideViewModel, null));
        NavResultObserver.observe(backStackEntry, NavigationResultKey.SelectedPaymentMethodResult, coroutineScope, new PaymentMethodCollector(rideViewModel, null));
        NavResultObserver.observe(backStackEntry, NavigationResultKey.ReservationCanceledResult, coroutineScope, new ResetFlagLambda(rideViewModel, null));
        NavResultObserver.observe(backStackEntry, NavigationResultKey.MoreVehicleActionsResult, coroutineScope, new MoreVehicleActionsHandler(rideViewModel, null));
        NavResultObserver.observe(backStackEntry, NavigationResultKey.SelectedVehiclePricingResult, coroutineScope, new SelectedVehiclePricingHandler(rideViewModel, null));
        // ClearSelectedItems removes the package matching the deselected key from the selection.
        NavResultObserver.observe(backStackEntry, NavigationResultKey.DeselectedVehiclePricingResult, coroutineScope, new ClearSelectedItems(rideViewModel, null));

        // Launched only after every result observer is attached.
        CoroutineLauncher.launch(coroutineScope, null, 0, new FlowCollectLambda(rideViewModel, null), 3);

        return Unit.INSTANCE;
    }
}
