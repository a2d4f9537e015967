// Keeps the name that the taxi callbacks' Java code gives kotlinx.coroutines' launch with defaults (see launcher.CoroutineLauncher).
package app.async;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return launcher.CoroutineLauncher.launch(scope, context, start, block, mask);
    }
}
