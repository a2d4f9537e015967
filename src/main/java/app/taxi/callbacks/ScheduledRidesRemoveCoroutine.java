package app.taxi.callbacks;

import app.common.Unit;

import app.compose.bridge.ChannelFactory;

import coroutines.SuspendLambda;

import app.functions.SuspendFunction2;

import app.collections.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;

import app.flow.MutableStateFlow;

import app.taxi.scheduled.CancelledRide;

import app.continuation.Continuation;

/**
 * Handles one cancelled ride by removing its id from the view model's ridesFlow.
 */
public final class ScheduledRidesRemoveCoroutine extends SuspendLambda implements SuspendFunction2  {
    public Object payload;
    public final TaxiScheduledRidesViewModel viewModel;

    public ScheduledRidesRemoveCoroutine(TaxiScheduledRidesViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        ScheduledRidesRemoveCoroutine coroutine = new ScheduledRidesRemoveCoroutine(this.viewModel, continuation);
        coroutine.payload = obj;
        return coroutine;
    }

    @Override // app.functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // The payload must be a CancelledRide; anything else fails at the cast.
        return ((ScheduledRidesRemoveCoroutine) create((CancelledRide) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ChannelFactory.checkResult(obj);
        CancelledRide request = (CancelledRide) this.payload;
        MutableStateFlow ridesFlow = this.viewModel.ridesFlow;
        Collection schedulers = (Collection) ridesFlow.getValue();
        int i = request.id;
        // The new value is the current rides minus the cancelled id.
        ArrayList result = CollectionUtils.minus(new Integer(i), schedulers);

        // getClass serves as a null check on the flow before the write.
        ridesFlow.getClass();
        ridesFlow.updateState(null, result);

        // Returns Boolean.TRUE for every cancelled ride, not Unit.
        return Boolean.TRUE;
    }
}
