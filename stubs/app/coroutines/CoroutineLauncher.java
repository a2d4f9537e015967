// Keeps the name that the app's Java code gives kotlinx.coroutines' launch with defaults (launch$default), which Java can't call by its real name (see launcher/CoroutineLauncher.kt).
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return launcher.CoroutineLauncher.launch(scope, context, start, block, mask);
    }
}
