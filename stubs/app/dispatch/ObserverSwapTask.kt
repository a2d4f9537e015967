// Kept name for the task (kind 3) that CameraX's LiveData observable posts to the main thread when an observer is added: the observer's previous wrapper stops observing and the new one starts; CameraX is not served.
package app.dispatch

import androidx.lifecycle.MutableLiveData
import app.camera.ObserverWrapper
import app.core.TaggedHolder

class ObserverSwapTask(
  private val holder: TaggedHolder,
  private val previous: ObserverWrapper?,
  private val wrapper: ObserverWrapper,
  private val kind: Int,
) : Runnable {
  override fun run() {
    val liveData = holder.primary as MutableLiveData<Any?>
    if (previous != null) {
      liveData.removeObserver(previous)
    }
    liveData.observeForever(wrapper)
  }
}
