/*
 * Records one registration made for a ClauseOwner, along with its hooks, payload and listener, and
 * undoes that registration on dispose. The handle and index fields are filled in after
 * construction. dispose chooses its path by what handle holds: it cancels a slot in a Segment or
 * disposes a DisposableHandle.
 */
package app.coroutine;

import coroutines.SuspendLambda;

import internal.Segment;

import jobs.DisposableHandle;

public final class JobHandle {
    public final ClauseOwner owner;
    public final Object key;
    public final functions.ContentSlot startHook;
    public final functions.ContentSlot stopHook;
    public final Object payload;
    public final Object listener;
    public final functions.ContentSlot onError;
    public Object handle;
    /**
     * Starts at -1 in the constructor. Only the Segment branch of dispose reads it, as the slot
     * passed to onCancellation.
     */
    public int index;

    public JobHandle(
            ClauseOwner e,
            Object key,
            functions.ContentSlot startHook,
            functions.ContentSlot stopHook,
            Object payload,
            SuspendLambda listener,
            functions.ContentSlot onError) {
        this.owner = e;
        this.key = key;
        this.startHook = startHook;
        this.stopHook = stopHook;
        this.payload = payload;
        this.listener = listener;
        this.onError = onError;
        this.index = -1;
    }

    public final void dispose() {
        Object h = this.handle;
        if (h instanceof Segment) {
            Segment s = (Segment) h;
            int idx = this.index;
            ClauseOwner e = this.owner;
            s.onCancellation(idx, e.context);
        } else {
            // When handle is null or of any other type, both checks fail and dispose does nothing.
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
