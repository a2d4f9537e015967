// Stand-in for kotlinx.coroutines' select implementation (SelectImplementation, internal to it) as the copied clause classes read it: its context, and the wait for a clause to be selected.
package app.coroutine;

import kotlin.coroutines.CoroutineContext;

public abstract class ClauseOwner {
    public final CoroutineContext context;

    protected ClauseOwner(CoroutineContext context) {
        this.context = context;
    }

    /** Suspends until one of the registered clauses is selected. */
    public abstract Object awaitClause(kotlin.coroutines.Continuation<Object> continuation);
}
