/*
 * Holds a stack of screen models in a MutableStateFlow and exposes a mapped flow of it. push and
 * popAndClose edit the list in compare-and-set loops, which retry if another writer changed it in
 * between. Screens that leave the stack and are Closeable get closed, and a popped screen is also
 * passed to the onUpdate callback.
 */
package state;

import collections.CollectionOps;
import collections.ListOps;

import app.ui.StateFlowCombiners;

import flows.FlowAwaiter;
import flows.MutableStateFlow;

import handlers.PopHandler;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import flows.SettingsFlow;

public final class StateStore {
    public final MutableStateFlow state;
    public final SettingsFlow flow;
    public final Function1 onUpdate;

    public StateStore(PopHandler onUpdate) {
        this.onUpdate = onUpdate;
        // The stack starts with the NoOpState placeholder, so it holds a screen before the first
        // push.
        MutableStateFlow stack = FlowAwaiter.stateOf(Collections.singletonList(NoOpState.instance));
        this.state = stack;
        this.flow = StateFlowCombiners.transformFlow(stack, FlowMappers.fromStack);
    }

    public final void push(ScreenModel state) {
        MutableStateFlow current;
        Object value;
        do {
            current = this.state;
        } while (!current.compareAndSet(value = current.getValue(), CollectionOps.plus(state, CollectionOps.minus((Iterable) (List) value, NoOpState.instance))));
    }

    public final void popAndClose() {
        try {
            MutableStateFlow current;
            Object value;
            ArrayList remaining;
            ScreenModel top;
            // close and onUpdate run once, after the compareAndSet has removed the top.
            do {
                current = this.state;
                value = current.getValue();
                remaining = new ArrayList((Collection) (List) value);
                top = (ScreenModel) ListOps.removeLast(remaining);
            } while (!current.compareAndSet(value, CollectionOps.toList(remaining)));
            // Screens that are not Closeable, such as NoOpState and ProgressState, are removed
            // without cleanup. If close throws, onUpdate is not called and the exception
            // propagates.
            if (top instanceof Closeable) {
                ((Closeable) top).close();
            }
            this.onUpdate.invoke(top);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void replaceAll(List list) {
        try {
            MutableStateFlow current = this.state;
            List previous = (List) current.getValue();
            current.getClass();
            current.update(null, list);
            // The new list is published first. Only screens absent from it, compared with equals,
            // are closed, so a screen kept in both lists stays open.
            for (Object obj : previous) {
                if (!list.contains(obj) && (obj instanceof Closeable)) {
                    ((Closeable) obj).close();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Releases the store: every screen it holds is closed and the stack is left empty. */
    public final void release() {
        replaceAll(Collections.emptyList());
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw rethrow(...). The
        // unchecked cast lets the original throwable propagate unchanged.
        throw (T) thrown;
    }
}
