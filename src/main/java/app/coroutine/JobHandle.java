package app.coroutine;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.internal.Segment;

import kotlinx.coroutines.DisposableHandle;

/**
 * Binds one clause registration to its owner. After registration, handle holds either a Segment
 * (with the slot in index) or a DisposableHandle.
 */
public final class JobHandle {
    public final ClauseOwner owner;
    public final Object key;
    public final kotlin.jvm.functions.Function3 startHook;
    public final kotlin.jvm.functions.Function3 stopHook;
    public final Object payload;
    public final Object listener;
    public final kotlin.jvm.functions.Function3 onError;
    public Object handle;
    public int index;

    public JobHandle(
            ClauseOwner e,
            Object key,
            kotlin.jvm.functions.Function3 startHook,
            kotlin.jvm.functions.Function3 stopHook,
            Object payload,
            SuspendLambda listener,
            kotlin.jvm.functions.Function3 onError) {
        this.owner = e;
        this.key = key;
        this.startHook = startHook;
        this.stopHook = stopHook;
        this.payload = payload;
        this.listener = listener;
        this.onError = onError;
        // Starts at -1. It is passed to the segment unchanged, so it must be set before a Segment
        // is stored in handle.
        this.index = -1;
    }

    /**
     * Null or any other handle type is ignored, so calling this before registration does nothing.
     */
    public final void dispose() {
        Object h = this.handle;
        if (h instanceof Segment) {
            Segment s = (Segment) h;
            int idx = this.index;
            ClauseOwner e = this.owner;
            s.onCancellation(idx, e.context);
        } else {
            DisposableHandle d = null;
            if (h instanceof DisposableHandle) {
                d = (DisposableHandle) h;
            }
            if (d != null) {
                d.dispose();
            }
        }
    }
}
