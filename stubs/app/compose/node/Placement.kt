// Stand-ins for Compose UI's placement of a node's outer coordinator (Android's layout delegate, not served in this form): the node and its coordinator, the lookahead's placement scope, and what a placement carries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.node

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.IntOffset

/** A placement scope that places a placeable plainly or on a layer. */
class NodePlacementScope(private val scope: Placeable.PlacementScope) {
  fun place(placeable: Placeable, position: IntOffset, zIndex: Float) {
    with(scope) { placeable.place(position, zIndex) }
  }

  fun placeWithLayer(placeable: Placeable, position: IntOffset, zIndex: Float, layerBlock: GraphicsLayerScope.() -> Unit) {
    with(scope) { placeable.placeWithLayer(position, zIndex, layerBlock) }
  }
}

/** A node measured ahead: the scope that its placement goes through. */
interface LookaheadDelegate {
  val placementScope: NodePlacementScope
}

/** A node's outer coordinator: a placeable, with its lookahead where the node has one. */
abstract class NodeCoordinator : Placeable() {
  abstract val lookaheadDelegate: LookaheadDelegate?
}

/** What places a node: the node (Compose's layout node) and its outer coordinator. */
interface PlacementHolder {
  val layoutNode: Any

  fun coordinator(): NodeCoordinator
}

/** A placement: where, at which depth, and the layer block if it goes on a layer. */
class PlacementInfo(
  val position: IntOffset,
  @JvmField val zIndex: Float,
  @JvmField val layerBlock: (GraphicsLayerScope.() -> Unit)?,
)

object PlacementScopeKt {
  /** The owner of [node] (a layout node), whose placement scope is used where the node has no lookahead. */
  @JvmStatic
  fun scope(node: Any): Any? = (node as LayoutNode).owner
}

/** A node that draws: it draws what [info] gives. */
interface DrawScopeHolder {
  fun draw(info: app.compose.graphics.DrawInfo)
}
