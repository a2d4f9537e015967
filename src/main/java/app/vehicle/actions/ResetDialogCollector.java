/*
 * Start step of the view model's ring(). It marks ResetDialogAction as the view model's pending
 * action until clearPendingAction sets that action back to null.
 */
package app.vehicle.actions;

import kotlin.Unit;

import app.compose.bridge.ChannelFactory;

import coroutines.SuspendLambda;

import kotlin.jvm.functions.Function1;

import flow.StateFlowImpl;

import kotlin.coroutines.Continuation;

public final class ResetDialogCollector extends SuspendLambda implements Function1<Object, Object> {
    public final MoreVehicleActionsViewModel viewModel;

    public ResetDialogCollector(MoreVehicleActionsViewModel viewModel, Continuation completion) {
        // Takes only a continuation and no value, unlike VehicleRingResponseCollector, which also
        // receives the response.
        super(1, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new ResetDialogCollector(viewModel, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((ResetDialogCollector) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ChannelFactory.throwIfClosed(result);

        StateFlowImpl pendingAction = viewModel.pendingAction;
        ResetDialogAction resetState = ResetDialogAction.INSTANCE;

        // Dereferences the flow so that a null pendingAction fails here with NullPointerException.
        pendingAction.getClass();
        pendingAction.updateState(null, resetState);

        return Unit.INSTANCE;
    }
}
