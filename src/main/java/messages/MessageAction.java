package messages;

import kotlin.Unit;

import app.compose.bridge.ChannelFactory;
import app.ui.systembars.InvokeBlockContinuation;
import app.ui.systembars.SuspendCallContinuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Holds a view model's screen state. state starts at the initial value; execute replaces it with
 * what a reducer makes of the current value, one reducer at a time. With onStart, state is shared
 * in scope while it has collectors (and 5 s after the last one leaves), and onStart is called with
 * the coroutine context each time the sharing starts.
 */
public class MessageAction<T> {
    public final MutableStateFlow<T> mutableState;
    public final StateFlow<T> state;
    public final Mutex mutex;
    public final Function1 onStart;
    /** Where the state is shared; onStart gets its coroutine context. */
    public final CoroutineScope scope;

    /** The state, under the name the subscription screen reads it by. */
    public final StateFlow<T> stateHolder;

    /** A state holder without onStart. */
    public MessageAction(CoroutineScope scope, T initial) {
        this(scope, initial, null);
    }

    public MessageAction(CoroutineScope scope, T initial, Function1 onStart) {
        this.mutableState = StateFlowKt.MutableStateFlow(initial);
        this.mutex = MutexKt.Mutex(false);
        this.onStart = onStart;
        this.scope = scope;
        if (onStart == null) {
            this.state = FlowKt.asStateFlow(this.mutableState);
        } else {
            this.state = FlowKt.stateIn(FlowKt.onStart(this.mutableState, new InvokeBlockContinuation(onStart, null)), scope,
                    SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), initial);
        }
        this.stateHolder = this.state;
    }

    /** For callers that pass the defaults mask: bit 4 leaves onStart out. */
    public MessageAction(CoroutineScope scope, T initial, Function1 onStart, int mask) {
        this(scope, initial, (mask & 4) != 0 ? null : onStart);
    }

    /**
     * Runs the start action again, with the scope's coroutine context, as when the state's sharing
     * starts; without one, does nothing.
     */
    public final void dispatch() {
        if (onStart != null) {
            onStart.invoke(scope.getCoroutineContext());
        }
    }

    /**
     * Suspends until no other reducer runs, then sets the state to onResult applied to the
     * current state. On a resume, onResult is null and the one saved in the continuation is used.
     */
    public final Object execute(Function1 onResult, Continuation completion) {
        SuspendCallContinuation continuation;
        if (completion instanceof SuspendCallContinuation
                && (((SuspendCallContinuation) completion).resumeLabel & Integer.MIN_VALUE) != 0) {
            continuation = (SuspendCallContinuation) completion;
            continuation.resumeLabel -= Integer.MIN_VALUE;
        } else {
            continuation = new SuspendCallContinuation(this, completion);
        }
        Object result = continuation.result;
        Mutex lock;
        switch (continuation.resumeLabel) {
            case 0:
                ChannelFactory.throwIfClosed(result);
                lock = this.mutex;
                continuation.stateHolder = this;
                continuation.onResult = onResult;
                continuation.collector = lock;
                continuation.resumeLabel = 1;
                if (lock.lock(null, continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ChannelFactory.throwIfClosed(result);
                onResult = continuation.onResult;
                lock = continuation.collector;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            this.mutableState.setValue((T) onResult.invoke(this.mutableState.getValue()));
        } finally {
            lock.unlock(null);
        }
        return Unit.INSTANCE;
    }
}
