// Keeps the name that Stripe's copied code calls kotlinx.coroutines' CoroutineScope.cancel and launch (with its defaults mask) by.
package launch;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** launch(context, start, block) on scope, the mask saying which arguments are defaults. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return tasks.CoroutineLauncher.launch(scope, context, start, block, mask);
    }
}
