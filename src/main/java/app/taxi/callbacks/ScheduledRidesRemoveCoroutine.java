package app.taxi.callbacks;

import kotlin.Unit;

import app.compose.bridge.ChannelFactory;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.taxi.scheduled.CancelledRide;

import kotlin.coroutines.Continuation;

/**
 * Handles one cancelled ride by removing its id from the view model's ridesFlow.
 */
public final class ScheduledRidesRemoveCoroutine extends SuspendLambda implements Function2  {
    public Object payload;
    public final TaxiScheduledRidesViewModel viewModel;

    public ScheduledRidesRemoveCoroutine(TaxiScheduledRidesViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        ScheduledRidesRemoveCoroutine coroutine = new ScheduledRidesRemoveCoroutine(this.viewModel, continuation);
        coroutine.payload = obj;
        return coroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The payload must be a CancelledRide; anything else fails at the cast.
        return ((ScheduledRidesRemoveCoroutine) create((CancelledRide) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ChannelFactory.checkResult(obj);
        CancelledRide request = (CancelledRide) this.payload;
        MutableStateFlow ridesFlow = this.viewModel.ridesFlow;
        Collection schedulers = (Collection) ridesFlow.getValue();
        int i = request.id;
        // The new value is the current rides minus the cancelled id.
        List result = CollectionsKt.minus(schedulers, new Integer(i));

        // getClass serves as a null check on the flow before the write.
        ridesFlow.getClass();
        ridesFlow.setValue(result);

        // Returns Boolean.TRUE for every cancelled ride, not Unit.
        return Boolean.TRUE;
    }
}
