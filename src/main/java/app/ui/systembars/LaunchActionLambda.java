package app.ui.systembars;

import kotlin.Unit;

import app.compose.bridge.ChannelFactory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

/**
 * Coroutine of BaseViewModel.runAction: waits delayMillis when it is given, then applies action
 * to the view model's state.
 */
public final class LaunchActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Long delayMillis;
    public final BaseViewModel viewModel;
    public final Function1 action;
    public int label;

    public LaunchActionLambda(Long delayMillis, BaseViewModel viewModel, Function1 action, Continuation completion) {
        super(2, completion);
        this.delayMillis = delayMillis;
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LaunchActionLambda(this.delayMillis, this.viewModel, this.action, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LaunchActionLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ChannelFactory.throwIfClosed($result);
                if (this.delayMillis != null) {
                    this.label = 1;
                    if (DelayKt.delay(this.delayMillis.longValue(), this) == suspended) {
                        return suspended;
                    }
                }
                break;
            case 1:
                ChannelFactory.throwIfClosed($result);
                break;
            case 2:
                ChannelFactory.throwIfClosed($result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.label = 2;
        if (this.viewModel.createStateHolder().execute(this.action, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
