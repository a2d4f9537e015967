/*
 * A one-argument suspend lambda that captures a ChannelRef and yields it. create copies the lambda
 * onto a new completion, and both invoke and invokeSuspend call q4.c before returning the channel.
 */
package app.ride.location;

import app.channel.ChannelRef;

import app.compose.bridge.q4;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ChannelFlowSuspendFunction extends SuspendLambda
        implements Function1<Object, Object> {

    public final ChannelRef channel;

    public ChannelFlowSuspendFunction(ChannelRef channel, Continuation continuation) {
        super(1, continuation);
        this.channel = channel;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new ChannelFlowSuspendFunction(channel, completion);
    }

    @Override
    public final Object invoke(Object p1) {
        // The copy built through create holds the same ChannelRef reference, so returning
        // fn.channel gives back this lambda's own channel.
        ChannelFlowSuspendFunction fn = (ChannelFlowSuspendFunction) create((Continuation) p1);
        q4.c(Tf.y_2.a);
        return fn.channel;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        q4.c(p1);
        return channel;
    }
}
