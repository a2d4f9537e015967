package app.ride.location;

import app.compose.bridge.ChannelFactory;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/**
 * Reports through onResult whether no vehicle is set and the user flag is false.
 */
public final class ComputeUnlockedFlag extends SuspendLambda implements Function2 {
    public final State $userState;
    public final State $vehicleState;
    public final Function1 $onResult;

    public ComputeUnlockedFlag(Function1 function1, MutableState vehicleState, MutableState userState, Continuation continuation) {
        super(2, continuation);
        this.$onResult = function1;
        this.$vehicleState = vehicleState;
        this.$userState = userState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored, so every run reads the same two state holders.
        return new ComputeUnlockedFlag(this.$onResult, (MutableState) this.$vehicleState, (MutableState) this.$userState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ComputeUnlockedFlag) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ChannelFactory.throwIfClosed($result);
        // Example: vehicle null and user false gives true. Any non-null vehicle gives false. The
        // user state must hold a non-null Boolean, or unboxing throws.
        this.$onResult.invoke(Boolean.valueOf(this.$vehicleState.getValue() == null && !((Boolean) this.$userState.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
