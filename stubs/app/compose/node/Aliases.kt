// Kept names for Compose UI's node plumbing, as the merged holder walks a layout node's modifier chain: the node's coordinates, and the stack that the walk keeps.
package app.compose.node

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates

object NodeUtils {
  /** The coordinates of the node's layout, for the kind of node that asks (256: told of its global position). */
  @JvmStatic
  fun requireCoordinator(node: DelegatableNode, kind: Int): LayoutCoordinates = node.requireLayoutCoordinates()

  /** Takes the last entry off the stack, or null when there is no stack or it is empty. */
  @JvmStatic
  fun pop(stack: MutableVector<Any?>?): androidx.compose.ui.Modifier.Node? =
    if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1) as androidx.compose.ui.Modifier.Node?
}

object ObjectRefKt {
  /** Takes the last node off the walk's stack, or null when there is no stack or it is empty. */
  @JvmStatic
  fun pop(stack: MutableVector<androidx.compose.ui.Modifier.Node>?): androidx.compose.ui.Modifier.Node? =
    if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1)

  /** The value that [state] holds now, or [defaultValue] when it holds none. */
  @JvmStatic
  fun resolve(state: app.compose.local.ResolvableState, defaultValue: Any?): Any? = state.current ?: defaultValue
}
