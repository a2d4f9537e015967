// Stand-in for Compose UI's pointer input hit-test node as the merged ParcelHolder dispatches to it (its pointers, its node's attachment); Compose's is internal.
package input

import events.ActionCallback
import layout.ViewHandle
import pointers.InputEvent

abstract class Renderer {
  @JvmField
  val pointers = vectors.MutableVector<Any>(arrayOfNulls(4))

  @JvmField
  val node = Node()

  class Node {
    @JvmField
    var attached = true
  }

  abstract fun dispatch(changes: InputEvent, coordinates: ViewHandle, event: ActionCallback, inBounds: Boolean): Boolean

  abstract fun cancel()

  abstract fun refresh()
}
