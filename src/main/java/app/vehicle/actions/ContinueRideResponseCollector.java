/*
 * Handles the outcome of a continue-ride request for the vehicle actions sheet. On success it sets
 * the view model's isPaused to false and posts a VehiclePauseStateUpdatedResult for the vehicle to
 * the home route. On an error it opens the insufficient-funds screen when the error says so, or
 * otherwise an API error dialog if the error carries a non-empty message. The view model's
 * continueRide passes it to the request runner as the result step, beside ResetStateCollector and
 * clearPendingAction.
 */
package app.vehicle.actions;

import lang.Unit;

import home.VehiclePauseStateUpdatedResult;

import app.compose.bridge.ChannelFactory;
import app.compose.bridge.DialogFactory;
import app.navigation2.Navigator;
import app.payment3.AppNavGraphLambda;
import app.ui.NavEntryHelpers;
import app.ui2.LambdaFactory;

import coroutines.SuspendLambda;

import destinations.InsufficientFundsRoutes;

import functions.SuspendFunction2;

import navspec.RouteSpec;

import vehicles.ContinueRideResponse;

import tormevan.app.ui.screens.insufficientfunds.InsufficientFundsArgs;
import tormevan.core.ui.screens.apierror.DialogArgs;
import tormevan.rider.data.vehicle.ContinueRideResponseError;
import tormevan.rider.data.vehicle.ContinueRideResponseSuccess;

import flow.StateFlowImpl;

import kotlin.coroutines.Continuation;

public final class ContinueRideResponseCollector extends SuspendLambda implements SuspendFunction2 {
    /**
     * Holds the response handed to create; invokeSuspend reads it from the fresh instance that
     * create builds, not from the instance the view model constructs.
     */
    public Object collectedValue;
    public final MoreVehicleActionsViewModel viewModel;

    public ContinueRideResponseCollector(MoreVehicleActionsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ContinueRideResponseCollector collector = new ContinueRideResponseCollector(viewModel, completion);
        collector.collectedValue = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value is cast to ContinueRideResponse, so any other type fails here with
        // ClassCastException before the body runs.
        return ((ContinueRideResponseCollector) create((ContinueRideResponse) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ChannelFactory.throwIfClosed(result);
        ContinueRideResponse response = (ContinueRideResponse) collectedValue;

        if (response instanceof ContinueRideResponseSuccess) {
            StateFlowImpl isPaused = viewModel.isPaused;
            Boolean newValue = false;
            // Dereferences the flow so that a null isPaused fails here with NullPointerException.
            isPaused.getClass();
            isPaused.updateState(null, newValue);

            int id = viewModel.args.vehicleId;
            VehiclePauseStateUpdatedResult pauseState = new VehiclePauseStateUpdatedResult(id, false);
            // Uses the same key and route as PauseStateEnabledCollector, with false instead of
            // true, so the home screen receives the latest pause state from either action.
            viewModel.navigator.setResult("VehiclePauseStateUpdatedResult", "homeRoute", pauseState);
        } else if (response instanceof ContinueRideResponseError) {
            ContinueRideResponseError error = (ContinueRideResponseError) response;

            // Insufficient funds takes priority: the error's message is not shown in this branch
            // even when it is present.
            if (error.insufficientFunds) {
                Navigator navigator = viewModel.navigator;
                RouteSpec sharingSettings = InsufficientFundsRoutes.route;
                boolean shared = error.shared;
                Long amount = error.amount;
                // The screen kind is always SHARING here; amount is a boxed Long and may be null.
                InsufficientFundsArgs args = new InsufficientFundsArgs("SHARING", amount, shared);
                navigator.dispatchCommand(NavEntryHelpers.insufficientFunds(args, LambdaFactory.navOptions(new AppNavGraphLambda(21))));
            } else {
                String message = error.message;
                // A null or empty message shows nothing, so such an error changes no state in this
                // collector.
                if (message != null && message.length() != 0) {
                    Navigator navigator = viewModel.navigator;
                    String dialogMessage = error.message;
                    DialogArgs dialog = new DialogArgs(dialogMessage, null, null, null, null, null, null, null, false, null, false, null, 4094, null);
                    navigator.dispatchCommand(DialogFactory.apiErrorDialog(dialog, null, false, 6));
                }
            }
        }
        // A response that is neither success nor error falls through to here with no effect.
        return Unit.INSTANCE;
    }
}
