/*
 * Attaches the home screen's observers to a map manager, as a suspend lambda run in a coroutine
 * scope. invokeSuspend builds a NavCollector from the scope and the two view models and registers
 * it, then builds a HomeStateObserver from all captured values and hands it to observe, and last
 * binds a ListenerBinding around the ride view model, the event callback and the manager. create
 * ignores its argument and copies every captured value into a new instance, so no run keeps state
 * for the next.
 */
package app.ride.location;

import bindings.ListenerBinding;

import app.compose.bridge.ChannelFactory;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambda;

import promotion.PromotionViewModel;

import functions.SuspendFunction2;

import kotlin.jvm.functions.Function1;

import maps.MapManager;

import runtime.Unit;

import scopes.ScopeOwner;

import compose.MutableValue;

import kotlinx.coroutines.CoroutineScope;

public final class CollectHomeFlows extends SuspendLambda implements SuspendFunction2 {
    public final MoreVehicleActionsViewModel $navController;
    public final Function1 $onDismiss;
    public final Function1 $onEvent;
    public final MutableValue $onResult;
    /**
     * Assigned a ScopeOwner in the constructor and read as a CoroutineScope, so the object passed
     * in must be both.
     */
    public final CoroutineScope $scope;
    public final PromotionViewModel $state;
    public final RideViewModel $viewLifecycleOwner;
    /**
     * Despite its name this holds the MapManager on which every collector, observer and binding is
     * placed.
     */
    public final MapManager $viewModel;

    public CollectHomeFlows(MapManager mapManager, ScopeOwner scopeOwner, MoreVehicleActionsViewModel appViewModel, RideViewModel rideViewModel, Function1 function1, PromotionViewModel promotionViewModel, MutableValue mutableValue, Function1 function12, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = mapManager;
        this.$scope = scopeOwner;
        this.$navController = appViewModel;
        this.$viewLifecycleOwner = rideViewModel;
        this.$onEvent = function1;
        this.$state = promotionViewModel;
        this.$onResult = mutableValue;
        this.$onDismiss = function12;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PromotionViewModel promotionViewModel = this.$state;
        // The cast back to ScopeOwner matches the constructor's parameter type and holds because
        // the field is only ever set from that parameter.
        ScopeOwner scopeOwner = (ScopeOwner) this.$scope;
        return new CollectHomeFlows(this.$viewModel, scopeOwner, this.$navController, this.$viewLifecycleOwner, this.$onEvent, promotionViewModel, this.$onResult, this.$onDismiss, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectHomeFlows) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ChannelFactory.throwIfClosed($result);

        CoroutineScope coroutineScope = this.$scope;
        MoreVehicleActionsViewModel appViewModel = this.$navController;
        RideViewModel rideViewModel = this.$viewLifecycleOwner;

        // NavCollector gets the same scope and view models that HomeStateObserver receives below,
        // so both work against shared state.
        NavCollector navCollector = new NavCollector(coroutineScope, appViewModel, rideViewModel);
        MapManager mapManager = this.$viewModel;
        mapManager.register(navCollector);

        Function1 function1 = this.$onEvent;
        PromotionViewModel promotionViewModel = this.$state;
        MutableValue mutableValue = this.$onResult;
        Function1 function12 = this.$onDismiss;

        HomeStateObserver homeStateObserver = new HomeStateObserver(coroutineScope, rideViewModel, mapManager, function1, appViewModel, promotionViewModel, mutableValue, function12);
        mapManager.observe(homeStateObserver);
        // $onEvent goes to both the HomeStateObserver and this binding.
        mapManager.bind(new ListenerBinding(rideViewModel, this.$onEvent, mapManager, 4));

        return Unit.INSTANCE;
    }
}
