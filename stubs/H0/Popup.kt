// Stand-ins for the shrunk pieces of a Material popup's content (Compose's Android popup, which the desktop library does not have): l (the popup's layout: i = whether its content has been positioned), f_2.n (its semantics), e_2 (the callback that records the content's position), h_2 (the content read from its state), i_2.a (the measure policy that stacks the children).
package H0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup
import androidx.compose.ui.unit.IntSize

/** A popup's layout; its content is shown once it has a position ([i]). */
class l {
  private val positioned: MutableState<Boolean> = mutableStateOf(false)

  @JvmField
  val i: State<Boolean> = positioned

  /** The size of the content, once laid out. */
  var contentSize: IntSize? = null
    private set

  fun onPositioned(coordinates: LayoutCoordinates) {
    contentSize = coordinates.size
    positioned.value = true
  }
}

object f_2 {
  /** Marks the node as a popup. */
  @JvmField
  val n: (SemanticsPropertyReceiver) -> Unit = { it.popup() }
}

/** Kind 1: tells [layout] where its content was laid out. */
class e_2(private val layout: l, private val kind: Int) : (LayoutCoordinates) -> Unit {
  override fun invoke(coordinates: LayoutCoordinates) {
    layout.onPositioned(coordinates)
  }
}

/** The composable content held in [content] (kinds 0 and 3), run with the caller's composer. */
class h_2(private val content: State<*>, private val kind: Int) : Function2<Any?, Any?, Any?> {
  override fun invoke(composer: Any?, changed: Any?): Any? {
    @Suppress("UNCHECKED_CAST")
    (content.value as Function2<Any?, Any?, Any?>).invoke(composer as Composer, 0)
    return Unit
  }
}

object i_2 {
  /** Places every child at the top left, and takes the largest child's size. */
  @JvmField
  val a: MeasurePolicy = MeasurePolicy { measurables, constraints ->
    val placeables: List<Placeable> = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
    val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
    val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
    layout(width.coerceIn(constraints.minWidth, constraints.maxWidth), height.coerceIn(constraints.minHeight, constraints.maxHeight)) {
      placeables.forEach { it.place(0, 0) }
    }
  }
}
