// Stand-ins for a copied selection handle's pieces: the handle's place, its size's callback, its animation, and how a selection grows; the library is not known.
package selection

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

/** Where the handle points, in the root's coordinates. */
class HandleState {
  val position = mutableStateOf(Offset.Zero)
}

object SelectionDefaults {
  @JvmField
  val ANIMATION: AnimationSpec<Float> = tween()
}

/** Keeps the measured size in [size] ([kind] 1: as it is measured). */
class SizeLambda(private val density: Density, private val size: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
  override fun invoke(measured: Any?): Any? {
    size.value = measured as IntSize
    return Unit
  }
}

/** How a selection grows: by character, by word or by paragraph. */
enum class SelectionAdjustment { Character, Word, Paragraph }
