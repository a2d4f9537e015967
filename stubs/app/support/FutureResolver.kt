// Kept name for the resolver (kind 5) with which CameraX's LiveData observable fetches its value: it completes the future on the main thread with the LiveData's value; CameraX is not served.
package app.support

import androidx.lifecycle.MutableLiveData
import app.core.TaggedHolder
import app.ui.AppExecutors
import com.google.common.util.concurrent.SettableFuture

class FutureResolver(private val kind: Int, private val holder: TaggedHolder) {
  fun attach(future: SettableFuture<Any?>) {
    AppExecutors.mainThread().execute {
      future.set((holder.primary as MutableLiveData<Any?>).getValue())
    }
  }
}
