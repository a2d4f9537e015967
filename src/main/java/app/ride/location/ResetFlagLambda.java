/*
 * Coroutine body that sets the view model's isBusy flag back to false each time it runs and
 * answers TRUE. The incoming argument is cast to SerializableSingleton and then dropped, so only
 * the call matters, not its value.
 */
package app.ride.location;

import app.compose.bridge.ChannelFactory;
import kotlin.jvm.functions.Function2;
import app.flow.MutableStateHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResetFlagLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RideViewModel viewModel;
    
    public ResetFlagLambda(RideViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }
    
    @Override public final Continuation create(Object obj, Continuation continuation) {
        return new ResetFlagLambda(viewModel, continuation);
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ResetFlagLambda) create((SerializableSingleton) obj,
                (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
        // The result of invokeSuspend is discarded; TRUE is returned regardless.
        return Boolean.TRUE;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        // Runs before the flag changes, so a failed resume value leaves isBusy as it was.
        ChannelFactory.throwOnFailure(obj);
        RideViewModel rideviewmodel = viewModel;
        MutableStateHolder mutablestateflow = rideviewmodel.isBusy;
        Boolean bool = Boolean.FALSE;
        mutablestateflow.getClass();
        mutablestateflow.updateState(null, bool);
        return Boolean.TRUE;
    }
}
