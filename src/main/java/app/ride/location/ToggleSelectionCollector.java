/*
 * Coroutine body that applies one add-on checkbox change to the view model's hiddenPackages set.
 * create stores the change result on the new instance, and invokeSuspend builds a mutable set from
 * the current value, adds or removes the addon and vehicle-model id pair according to selected,
 * and writes the set back, always answering TRUE.
 */
package app.ride.location;

import app.composables.AddonCheckChangeResult;
import app.compose.bridge.ChannelFactory;
import app.functions.SuspendFunction2;
import app.flow.MutableStateHolder;
import collections.CollectionsExt;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Set;

public final class ToggleSelectionCollector extends SuspendLambda implements SuspendFunction2 {
    public final RideViewModel viewModel;
    public Object value;
    
    public ToggleSelectionCollector(RideViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }
    
    @Override public final Continuation create(Object obj, Continuation continuation) {
        ToggleSelectionCollector f = new ToggleSelectionCollector(viewModel, continuation);
        f.value = obj;
        return f;
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ToggleSelectionCollector) create((AddonCheckChangeResult) obj,
                (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
        return Boolean.TRUE;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        ChannelFactory.throwOnFailure(obj);
        AddonCheckChangeResult checkChangeResult = (AddonCheckChangeResult) value;
        RideViewModel rideviewmodel = viewModel;
        // The state value must be an Iterable of id pairs; the changed set is written back through
        // updateState rather than left only in the state object.
        Set set = CollectionsExt.toMutableSet((Iterable) rideviewmodel.hiddenPackages.getValue());
        // Pairs compare both ids, so the same add-on under another vehicle model is a separate
        // entry; e.g. adding (4, 7) then removing (4, 8) keeps (4, 7).
        Pair pair = new Pair(new Integer(checkChangeResult.addonId), new Integer(
                checkChangeResult.vehicleModelId));
        boolean z = checkChangeResult.selected;
        if (z) {
            // Adding a pair already present, or removing one that is absent, leaves the set as it
            // was.
            set.add(pair);
        } else {
            set.remove(pair);
        }
        MutableStateHolder mutablestateflow = rideviewmodel.hiddenPackages;
        mutablestateflow.getClass();
        mutablestateflow.updateState(null, set);
        return Boolean.TRUE;
    }
}
