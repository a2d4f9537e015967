// Stand-in for a shrunk merged one-argument lambda class of Compose's internals (the kinds that the first commit's files build): kind 16 is the Recomposer's end once its runner job has completed (the close cause kept, the state ShutDown).
package A0

import androidx.compose.runtime.Recomposer

class q_2(private val kind: Int, private val recomposer: Recomposer, private val cause: Throwable?) : (Throwable?) -> Unit {
    override fun invoke(runnerCause: Throwable?) {
        when (kind) {
            16 -> synchronized(recomposer.b) {
                recomposer.d = cause?.also { if (runnerCause != null && runnerCause !is java.util.concurrent.CancellationException) it.addSuppressed(runnerCause) }
                recomposer.r.value = Recomposer.State.ShutDown
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
