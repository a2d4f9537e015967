/*
 * Result step of the view model's pause(). It ignores the value it receives, sets isPaused to
 * true, and posts a VehiclePauseStateUpdatedResult with the vehicle id and true to the home route.
 */
package app.vehicle.actions;

import kotlin.Unit;

import home.VehiclePauseStateUpdatedResult;

import app.compose.bridge.ChannelFactory;

import coroutines.SuspendLambda;

import kotlin.jvm.functions.Function2;

import flow.StateFlowImpl;

import kotlin.coroutines.Continuation;

public final class PauseStateEnabledCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MoreVehicleActionsViewModel viewModel;

    public PauseStateEnabledCollector(MoreVehicleActionsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PauseStateEnabledCollector(viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value must be a Unit; it is cast and then dropped, because create keeps nothing from
        // it.
        return ((PauseStateEnabledCollector) create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ChannelFactory.throwIfClosed(result);

        MoreVehicleActionsViewModel vm = viewModel;
        StateFlowImpl isPaused = vm.isPaused;
        Boolean newValue = true;

        // Dereferences the flow so that a null isPaused fails here with NullPointerException.
        isPaused.getClass();
        isPaused.updateState(null, newValue);

        int vehicleId = vm.args.vehicleId;
        VehiclePauseStateUpdatedResult pauseState = new VehiclePauseStateUpdatedResult(vehicleId, true);

        // Mirrors the success branch of ContinueRideResponseCollector with the opposite flag,
        // under the same key and route.
        vm.navigator.setResult("VehiclePauseStateUpdatedResult", "homeRoute", pauseState);

        return Unit.INSTANCE;
    }
}
