/*
 * For each cancelled-ride result, appends the ride's id to the view model's ridesFlow and reports
 * TRUE. create stores the CancelledRide in payload on a fresh instance, and invoke runs that
 * instance at once, so results never share state.
 */
package app.taxi.callbacks;

import app.common.Unit;

import app.compose.bridge.ChannelFactory;

import coroutines.SuspendLambda;

import app.functions.SuspendFunction2;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Collection;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.taxi.scheduled.CancelledRide;

import kotlin.coroutines.Continuation;

/**
 * Handles one cancelled ride by adding its id to the view model's ridesFlow, whose rides the list leaves out.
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
        return ((ScheduledRidesRemoveCoroutine) create((CancelledRide) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ChannelFactory.checkResult(obj);
        CancelledRide request = (CancelledRide) this.payload;
        MutableStateFlow ridesFlow = this.viewModel.ridesFlow;
        Collection schedulers = (Collection) ridesFlow.getValue();
        // Example: current ids [4] and cancelled ride 9 give [4, 9]. plus does not check for
        // duplicates, so the same id arriving twice is listed twice.
        int i = request.id;
        // The new value is the cancelled ids so far plus this one.
        List result = CollectionsKt.plus(schedulers, new Integer(i));

        ridesFlow.getClass();
        // A new list is set rather than the old one being changed. The StateFlow then sees a
        // different value and notifies its collectors.
        ridesFlow.setValue(result);

        // Returns TRUE after every append; no path returns false.
        return Boolean.TRUE;
    }
}
