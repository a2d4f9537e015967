/*
 * Start step of the view model's pause(). It marks PauseResetAction as the view model's pending
 * action; the view model's clearPendingAction later sets that action back to null.
 */
package app.vehicle.actions;

import kotlin.Unit;

import app.compose.bridge.ChannelFactory;

import coroutines.SuspendLambda;

import kotlin.jvm.functions.Function1;

import flow.StateFlowImpl;

import kotlin.coroutines.Continuation;

public final class PauseStateResetCollector extends SuspendLambda implements Function1<Object, Object> {
    public final MoreVehicleActionsViewModel viewModel;

    public PauseStateResetCollector(MoreVehicleActionsViewModel viewModel, Continuation completion) {
        // Takes only a continuation and no value, unlike the result collectors, which take a value
        // and a continuation.
        super(1, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new PauseStateResetCollector(viewModel, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((PauseStateResetCollector) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ChannelFactory.throwIfClosed(result);

        StateFlowImpl pendingAction = viewModel.pendingAction;
        PauseResetAction resetState = PauseResetAction.INSTANCE;

        // Dereferences the flow so that a null pendingAction fails here with NullPointerException.
        pendingAction.getClass();
        pendingAction.updateState(null, resetState);

        return Unit.INSTANCE;
    }
}
