/*
 * Result step of the view model's ring(). When the ring response carries an isWorking flag, it
 * posts a MoreVehicleActionsResult with the vehicle id and that flag to the home route. For an
 * error response it also shows a dialog with the error's title and message. Any other response
 * type throws RemoteApiException.
 */
package app.vehicle.actions;

import kotlin.Unit;

import errors.RemoteApiException;

import app.compose.bridge.ChannelFactory;
import app.navigation2.Navigator;
import app.ui.ErrorDialogs;

import coroutines.SuspendLambda;

import kotlin.jvm.functions.Function2;

import vehicles.VehicleRingResponse;

import tormevan.rider.data.vehicle.VehicleRingResponseError;
import tormevan.rider.data.vehicle.VehicleRingResponseSuccess;

import kotlin.coroutines.Continuation;

public final class VehicleRingResponseCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the response handed to create; invokeSuspend reads it from the fresh instance that
     * create builds.
     */
    public Object collectedValue;
    public final MoreVehicleActionsViewModel viewModel;

    public VehicleRingResponseCollector(MoreVehicleActionsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        VehicleRingResponseCollector collector = new VehicleRingResponseCollector(viewModel, completion);
        collector.collectedValue = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value is cast to VehicleRingResponse, so any other type fails here with
        // ClassCastException.
        return ((VehicleRingResponseCollector) create((VehicleRingResponse) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ChannelFactory.throwIfClosed(result);
        VehicleRingResponse response = (VehicleRingResponse) collectedValue;

        if (response instanceof VehicleRingResponseSuccess) {
            VehicleRingResponseSuccess success = (VehicleRingResponseSuccess) response;
            Boolean isWorking = success.isWorking;

            // A null isWorking posts nothing, so the home route keeps whatever result it last
            // received.
            if (isWorking != null) {
                int id = viewModel.args.vehicleId;
                MoreVehicleActionsResult resultData = new MoreVehicleActionsResult(id, isWorking);
                viewModel.navigator.setResult("MoreVehicleActionsResult", "homeRoute", resultData);
            }
        } else if (response instanceof VehicleRingResponseError) {
            VehicleRingResponseError error = (VehicleRingResponseError) response;
            Boolean isWorking = error.isWorking;

            // The flag is posted before the dialog, so the home screen learns the vehicle's state
            // even when the ring failed.
            if (isWorking != null) {
                int id = viewModel.args.vehicleId;
                MoreVehicleActionsResult resultData = new MoreVehicleActionsResult(id, isWorking);
                viewModel.navigator.setResult("MoreVehicleActionsResult", "homeRoute", resultData);
            }

            Navigator navigator = viewModel.navigator;
            String title = error.title;
            String message = error.message;
            // The dialog is shown whether or not isWorking was present, with the title and message
            // as the error holds them.
            ErrorDialogs.showError(navigator, title, message);
        } else {
            // Unlike ContinueRideResponseCollector, which ignores a response of an unknown type,
            // this collector fails the run.
            throw new RemoteApiException();
        }

        return Unit.INSTANCE;
    }
}
