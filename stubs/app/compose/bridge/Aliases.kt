// Kept names for members of Compose's MutableVector (c = size, a = its content array) and IntervalList.Interval (a = startIndex) as the card form's interval search reads them.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose.bridge

import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.runtime.collection.MutableVector

val MutableVector<*>.c: Int get() = size

@Suppress("UNCHECKED_CAST")
val MutableVector<*>.a: Array<Any?> get() = this.content as Array<Any?>

val IntervalList.Interval<*>.a: Int get() = startIndex

/** CameraX's Preconditions.checkState, with the message first: fails with [message] unless [condition] holds. */
object Checks {
  @JvmStatic
  fun checkState(message: String, condition: Boolean) {
    check(condition) { message }
  }
}

/** CameraX's CallbackToFutureAdapter: a future that [resolver] completes. */
object FutureAdapters {
  @JvmStatic
  fun getFuture(resolver: app.support.FutureResolver): com.google.common.util.concurrent.ListenableFuture<Any?> {
    val future = com.google.common.util.concurrent.SettableFuture.create<Any?>()
    resolver.attach(future)
    return future
  }
}

/** The Play Install Referrer library's logging. */
object ReferrerLogging {
  @JvmStatic
  fun verbose(message: String) {
    android.util.Log.v("InstallReferrerClient", message)
  }
}
