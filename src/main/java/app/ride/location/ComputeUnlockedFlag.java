/*
 * Reports through a callback whether the vehicle and user values allow the unlocked state: true
 * only when the vehicle value is null and the user value is false. create rebuilds the lambda from
 * the same three captured values.
 */
package app.ride.location;

import app.compose.bridge.ChannelFactory;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambda;

import functions.SuspendFunction2;

import kotlin.jvm.functions.Function1;

import compose.LiveValue;
import compose.MutableValue;

import kotlinx.coroutines.CoroutineScope;

import runtime.Unit;

public final class ComputeUnlockedFlag extends SuspendLambda implements SuspendFunction2 {
    public final LiveValue $userState;
    public final LiveValue $vehicleState;
    public final Function1 $onResult;

    public ComputeUnlockedFlag(Function1 function1, MutableValue vehicleState, MutableValue userState, Continuation continuation) {
        super(2, continuation);
        this.$onResult = function1;
        this.$vehicleState = vehicleState;
        this.$userState = userState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The casts back to MutableValue match the constructor's parameter types.
        return new ComputeUnlockedFlag(this.$onResult, (MutableValue) this.$vehicleState, (MutableValue) this.$userState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ComputeUnlockedFlag) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ChannelFactory.throwIfClosed($result);
        // The vehicle check short-circuits, so a present vehicle gives false without reading the
        // user value; otherwise the user value must be a non-null Boolean. Example: vehicle null,
        // user false gives true.
        this.$onResult.invoke(Boolean.valueOf(this.$vehicleState.getValue() == null && !((Boolean) this.$userState.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
