/*
 * A two-argument suspend lambda with the same steps as InvokeBlockContinuation: once run, it
 * checks the incoming result, calls block with the coroutine's context and returns Unit.
 */
package app.ui.systembars;

import kotlin.Unit;

import app.compose.bridge.ChannelFactory;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

public final class InvokeBlockContinuationAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 block;

    public InvokeBlockContinuationAlt(Function1 block, Continuation completion) {
        super(2, completion);
        this.block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InvokeBlockContinuationAlt(this.block, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create ignores the first argument; only block and the new continuation reach the fresh
        // instance.
        return ((InvokeBlockContinuationAlt) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ChannelFactory.throwIfClosed($result);
        this.block.invoke(getContext());
        return Unit.INSTANCE;
    }
}
