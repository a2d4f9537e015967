/*
 * A two-argument suspend lambda that, when run, calls block with the coroutine's own context and
 * returns Unit. create copies block into a fresh instance bound to the new completion, and invoke
 * builds that copy and starts it.
 */
package app.ui.systembars;

import kotlin.Unit;

import app.compose.bridge.ChannelFactory;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

public final class InvokeBlockContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 block;

    public InvokeBlockContinuation(Function1 block, Continuation completion) {
        super(2, completion);
        this.block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InvokeBlockContinuation(this.block, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((InvokeBlockContinuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // block runs only if this check on the incoming result returns normally.
        ChannelFactory.throwIfClosed($result);
        this.block.invoke(getContext());
        return Unit.INSTANCE;
    }
}
