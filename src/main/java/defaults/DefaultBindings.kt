package defaults

import dagger.internal.Factory
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * The payment components' bindings that need nothing: whether they log (flagBinding: no), the
 * context their UI work runs in (sharedBinding) and the one their other work runs in (primaryBinding).
 */
object DefaultBindings {
    @JvmField
    val flagBinding: Factory<Boolean> = Factory { false }

    @JvmField
    val sharedBinding: Factory<CoroutineContext> = Factory { Dispatchers.Main }

    @JvmField
    val primaryBinding: Factory<CoroutineContext> = Factory { Dispatchers.IO }
}
