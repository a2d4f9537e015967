// Stand-ins for Compose UI's Android view host (AndroidComposeView, its views of interop and its accessibility delegate), which the desktop Compose does not serve: the members that the merged action lambda calls.
package app.compose.platform

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import app.compose.node.NodePlacementScope
import app.compose.viewinterop.AndroidViewHolder

/** The view group that holds a host's interop views, with the layout nodes (Compose's) they are bound to. */
abstract class AndroidViewsHandler(context: android.content.Context) : ViewGroup(context) {
  val layoutNodeToHolder = HashMap<Any?, AndroidViewHolder>()
  val holderToLayoutNode = HashMap<AndroidViewHolder, Any>()
}

/** The Compose host view: its interop views and the scope that its nodes are placed in. */
interface AndroidViewsHolder {
  val androidViewsHandler: AndroidViewsHandler
  val placementScope: NodePlacementScope
}

/** The host view, as a listener of its attachment is taken off it. */
abstract class ComposeHostView(context: android.content.Context) : ViewGroup(context)

/** A listener of the host's attachment to a window. */
interface AttachListener : View.OnAttachStateChangeListener

/** A scroll range of a semantics node: [value] reads the scroll position now. */
class AxisRange(@JvmField val value: () -> Any)

/** A node's scroll as the accessibility delegate last saw it. */
interface MeasureState {
  val nodeId: Int
  val horizontalRange: AxisRange?
  val verticalRange: AxisRange?
  var lastHorizontal: Float?
  var lastVertical: Float?
}

/** A semantics node on the screen and the node it belongs to. */
interface SemanticsNodeEntry {
  val node: SemanticsNodeRef?
}

/** A semantics node's layout node (Compose's), null once it is gone. */
interface SemanticsNodeRef {
  val layoutNode: Any?
}

/** The accessibility delegate of the host: its nodes, the focused one, and the scroll ranges it reports. */
interface SemanticsOwnerHolder {
  val view: View
  val focusedId: Int
  val focusedInfo: AccessibilityNodeInfo?
  val horizontalRanges: MutableMap<Int, AxisRange>
  val verticalRanges: MutableMap<Int, AxisRange>

  fun toVirtualId(id: Int): Int

  fun currentNodes(): Map<Int, SemanticsNodeEntry>

  fun boundsInScreen(entry: SemanticsNodeEntry): Rect

  fun onSubtreeChanged(node: Any)
}
