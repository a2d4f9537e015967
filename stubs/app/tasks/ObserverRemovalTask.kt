// Kept name for the task (kind 20) that CameraX's LiveData observable posts to the main thread when an observer is removed: its wrapper stops observing; CameraX is not served.
package app.tasks

import androidx.lifecycle.MutableLiveData
import app.camera.ObserverWrapper
import app.core.TaggedHolder

class ObserverRemovalTask(private val kind: Int, private val holder: TaggedHolder, private val wrapper: ObserverWrapper) : Runnable {
  override fun run() {
    (holder.primary as MutableLiveData<Any?>).removeObserver(wrapper)
  }
}
