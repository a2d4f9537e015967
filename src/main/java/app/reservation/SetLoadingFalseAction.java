/*
 * Failure step for reserve: it clears the view model's loading flag and reports false. invoke
 * takes the Throwable and a continuation, runs the body at once on a fresh copy and returns
 * Boolean.FALSE whatever the body returned.
 */
package app.reservation;

import app.compose.bridge.ChannelFactory;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import coroutines.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

public final class SetLoadingFalseAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReservationViewModel viewModel;

    public SetLoadingFalseAction(ReservationViewModel reservationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = reservationViewModel;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // The Throwable given to create is not kept; the copy holds only the view model.
        return new SetLoadingFalseAction(this.viewModel, continuation);
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        ((SetLoadingFalseAction) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Boolean.FALSE;
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ChannelFactory.throwIfClosed(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.loadingState;
        Boolean bool = Boolean.FALSE;
        mutableStateFlow.getClass();
        // Setting false here ends the loading state that SetLoadingTrueAction began.
        mutableStateFlow.setValue(bool);
        return bool;
    }
}
