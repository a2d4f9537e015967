// Stand-ins for CameraX's CallbackToFutureAdapter (FutureCompleter: its Completer, which sets a future's value or failure and tells its cancellation listeners; getFuture starts the work; CompleterResolver: its Resolver, which hands the completer to the work and names it); CameraX is not served.
package futures

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import java.util.concurrent.Executor

fun interface CompleterResolver {
  fun attachCompleter(completer: FutureCompleter): Any?
}

class FutureCompleter {
  private val future: SettableFuture<Any?> = SettableFuture.create()

  fun set(value: Any?): Boolean = future.set(value)

  fun setException(error: Throwable): Boolean = future.setException(error)

  /** Runs [listener] on [executor] once the future is cancelled. */
  fun addCancellationListener(listener: Runnable, executor: Executor) {
    future.addListener({ if (future.isCancelled) listener.run() }, executor)
  }

  companion object {
    /** The future of the work that [resolver] starts with its completer. */
    @JvmStatic
    fun getFuture(resolver: CompleterResolver): ListenableFuture<Any?> {
      val completer = FutureCompleter()
      resolver.attachCompleter(completer)
      return completer.future
    }
  }
}
