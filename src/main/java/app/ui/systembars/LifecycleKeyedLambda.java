package app.ui.systembars;

import kotlin.Unit;

import app.compose.bridge.ChannelFactory;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Effect body of LifecycleEffectKeyed: runs action each time the lifecycle reaches STARTED and
 * cancels it when the lifecycle drops below STARTED.
 */
public final class LifecycleKeyedLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseViewModel keyState;
    public final Lifecycle lifecycle;
    public final Function2 action;
    public int label;

    public LifecycleKeyedLambda(BaseViewModel keyState, Lifecycle lifecycle, Function2 action, Continuation completion) {
        super(2, completion);
        this.keyState = keyState;
        this.lifecycle = lifecycle;
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LifecycleKeyedLambda(this.keyState, this.lifecycle, this.action, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LifecycleKeyedLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ChannelFactory.throwIfClosed($result);
                this.label = 1;
                if (RepeatOnLifecycleKt.repeatOnLifecycle(this.lifecycle, Lifecycle.State.STARTED, this.action, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ChannelFactory.throwIfClosed($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
