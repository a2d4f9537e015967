// Kept names for CameraX's Observable (a live value that observers on executors are told of) and the observer wrapper of its LiveData form, as the merged holder keeps them; CameraX is not served.
package app.camera

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/** A value that observers are told of. */
interface ObservableSource {
  fun addObserver(executor: Executor, observer: StateObserver)

  fun removeObserver(observer: StateObserver)

  fun fetchData(): ListenableFuture<Any?>
}

/** Told of each new value of an observable source, or of its error. */
interface StateObserver {
  fun onNewData(value: Any?)

  fun onError(error: Throwable)
}

/** Hands each value to [observer] on [executor] while it is active. */
class ObserverWrapper(private val executor: Executor, private val observer: StateObserver) : androidx.lifecycle.Observer<Any?> {
  @JvmField
  val active = AtomicBoolean(true)

  override fun onChanged(value: Any?) {
    executor.execute {
      if (active.get()) {
        observer.onNewData(value)
      }
    }
  }
}
