// Kept name for Compose UI's LayoutKt as the shrunk code calls it: i = modifierMaterializerOf; g = LayoutCoordinates' findRootCoordinates.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package q1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

object W_2 {
  /**
   * Sets [modifier], materialized in the composition, on the node being emitted; the compiled
   * code runs it with the node's SkippableUpdater.
   */
  @JvmStatic
  fun i(modifier: Modifier): Function3<Any?, Composer, Int, Unit> = { updater, composer, _ ->
    val materialized = composer.materialize(modifier)
    @Suppress("UNCHECKED_CAST")
    (updater as SkippableUpdater<ComposeUiNode>).update { set(materialized, ComposeUiNode.SetModifier) }
  }

  /** The root of [coordinates]' layout. */
  @JvmStatic
  fun g(coordinates: androidx.compose.ui.layout.LayoutCoordinates): androidx.compose.ui.layout.LayoutCoordinates =
    coordinates.findRootCoordinates()

  /** onGloballyPositioned: [onPositioned] is told the layout's coordinates each time they change. */
  @JvmStatic
  fun j(modifier: Modifier, onPositioned: Function1<*, *>): Modifier {
    @Suppress("UNCHECKED_CAST")
    val callback = onPositioned as (androidx.compose.ui.layout.LayoutCoordinates) -> Unit
    return modifier.onGloballyPositioned(callback)
  }
}
