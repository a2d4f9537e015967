package app.ui.systembars;

import kotlin.Unit;

import app.compose.bridge.ChannelFactory;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Effect body of LifecycleEffect: sends each event of the lifecycle to flowCollector until the
 * effect leaves the composition.
 */
public final class LifecycleCollectLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Lifecycle lifecycle;
    public final FlowCollector flowCollector;
    public final Function0 onCreate;
    public int label;

    public LifecycleCollectLambda(Lifecycle lifecycle, FlowCollector flowCollector, Function0 onCreate, Continuation completion) {
        super(2, completion);
        this.lifecycle = lifecycle;
        this.flowCollector = flowCollector;
        this.onCreate = onCreate;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LifecycleCollectLambda(this.lifecycle, this.flowCollector, this.onCreate, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LifecycleCollectLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ChannelFactory.throwIfClosed($result);
                this.label = 1;
                if (LifecycleKt.getEventFlow(this.lifecycle).collect(this.flowCollector, this) == suspended) {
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
