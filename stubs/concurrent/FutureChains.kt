// Kept names for CameraX's future helpers as the merged dispatcher calls them: FutureChain (a future to chain steps on), FutureUtils (Futures.transformAsync and addCallback) and ImmediateFuture (a future of null, done at once); they hand on to Guava's futures.
package concurrent

import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

class FutureChain<V> private constructor(@JvmField val future: ListenableFuture<V>) {
  companion object {
    @JvmStatic
    fun <V> from(future: ListenableFuture<V>): FutureChain<V> = FutureChain(future)
  }
}

object FutureUtils {
  @JvmStatic
  fun <I, O> transformAsync(chain: FutureChain<I>, step: AsyncFunction<in I, O>, executor: Executor): ListenableFuture<O> =
    Futures.transformAsync(chain.future, step, executor)

  @JvmStatic
  fun <V> addCallback(future: ListenableFuture<V>, callback: FutureCallback<in V>, executor: Executor) {
    Futures.addCallback(future, callback, executor)
  }
}

object ImmediateFuture {
  @JvmField
  val NULL_FUTURE: ListenableFuture<Any?> = Futures.immediateFuture(null)
}
