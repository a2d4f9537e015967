// Stand-in for Hilt's closeable that a view model from the view-model factory holds (kind 1, lifecycle::dispatchOnCleared): closed with the view model, it tells the lifecycle of the view model's component.
package cleanup

import hiltsupport.RetainedLifecycleHolder

class LifecycleCloseable(@JvmField val kind: Int, @JvmField val lifecycle: RetainedLifecycleHolder) : AutoCloseable {
  override fun close() {
    lifecycle.dispatchOnCleared()
  }
}
