// Stand-in for CameraX's surface output of a preview as the merged ParcelHolder reads it: info (its resolution and rotation), state (its observable stream state), and whether it was closed; CameraX is not served.
package surface

import java.util.concurrent.Executor

class SurfaceOutput(private val info: Any?) {
  private val state = State()

  fun info(): Any? = info

  @JvmField
  var closed = false

  fun close() {
    closed = true
  }

  fun state(): State = state

  class State {
    private val observers = mutableListOf<Pair<Executor, Any>>()

    fun addObserver(executor: Executor, observer: Any) {
      observers += executor to observer
    }
  }
}
