// Keeps the name that the app's Java code calls kotlinx.coroutines' CoroutineScope(context) by.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** A scope whose coroutines run in context (with a Job of its own when context has none). */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
