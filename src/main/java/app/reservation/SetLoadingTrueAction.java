/*
 * Passed first to the request runner by reserve, it sets the view model's loading flag to true. As
 * a one-argument function it takes only a continuation, builds a fresh copy through create and
 * runs its body at once, returning Unit.
 */
package app.reservation;

import app.compose.bridge.ChannelFactory;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import coroutines.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

public final class SetLoadingTrueAction extends SuspendLambda implements Function1<Object, Object> {
    public final ReservationViewModel viewModel;

    public SetLoadingTrueAction(ReservationViewModel reservationViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = reservationViewModel;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Continuation continuation) {
        // Each copy shares the same view model, so every run writes the same loadingState.
        return new SetLoadingTrueAction(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SetLoadingTrueAction setLoadingTrueAction = (SetLoadingTrueAction) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        setLoadingTrueAction.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ChannelFactory.throwIfClosed(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.loadingState;
        Boolean bool = Boolean.TRUE;
        mutableStateFlow.getClass();
        // Returns Unit rather than a flag, unlike SetLoadingFalseAction, which returns false.
        mutableStateFlow.setValue(bool);
        return Unit.INSTANCE;
    }
}
