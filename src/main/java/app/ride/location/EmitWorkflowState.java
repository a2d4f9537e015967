/*
 * Gives the caller a ViewModelActionHandler bound to the ride view model by invoking the captured
 * callback with it once per run. create ignores its argument and reuses both captured values.
 */
package app.ride.location;

import app.compose.bridge.ChannelFactory;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambda;

import functions.SuspendFunction2;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import runtime.Unit;

public final class EmitWorkflowState extends SuspendLambda implements SuspendFunction2 {
    public final Function1 $onResult;
    public final RideViewModel $viewModel;

    public EmitWorkflowState(Function1 function1, RideViewModel rideViewModel, Continuation continuation) {
        super(2, continuation);
        this.$onResult = function1;
        this.$viewModel = rideViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmitWorkflowState(this.$onResult, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitWorkflowState) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ChannelFactory.throwIfClosed($result);

        // A new handler is built on every run, so the callback never receives the same instance
        // twice.
        ViewModelActionHandler handler = new ViewModelActionHandler(this.$viewModel, 1);
        this.$onResult.invoke(handler);

        return Unit.INSTANCE;
    }
}
