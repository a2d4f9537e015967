// Stand-ins for Compose foundation's text field selection manager (internal to foundation) as the merged handler drives it, and for Media3's descriptor of a stream's tags (TagDescriptor).
package editing

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import selection.SelectionAdjustment

/** The text field's value: its text and selection. */
class SelectionValue(@JvmField val annotatedText: AnnotatedString, val selection: TextRange = TextRange.Zero)

/** The text's layout, once there is one. */
class LayoutStateHolder(private val result: Any?) {
  fun layoutResult(): Any? = result
}

/** The haptic feedback of a selection's change. */
fun interface Haptics {
  fun perform()
}

/**
 * A text field's selection: its value, layout and feedback, where a drag started, the last index
 * it reached and whether its handles show.
 */
class SelectionController(private var value: SelectionValue) {
  @JvmField var layoutState: LayoutStateHolder? = null
  @JvmField var haptics: Haptics? = null
  @JvmField var dragStart: Long = 0L
  @JvmField var previousIndex: Int = -1
  @JvmField var handlesShown: Boolean = false

  fun currentValue(): SelectionValue = value

  fun showHandles(show: Boolean) {
    handlesShown = show
  }

  companion object {
    /** Moves the selection to the offset that [position] packs (in its low 32 bits), extended from its start unless [isStart]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun updateSelection(controller: SelectionController, value: SelectionValue, position: Long, isStart: Boolean, isStartHandle: Boolean, adjustment: SelectionAdjustment, isTouch: Boolean) {
      val offset = (position and 0xffffffffL).toInt().coerceIn(0, value.annotatedText.text.length)
      val selection = if (isStart) TextRange(offset) else TextRange(value.selection.start, offset)
      controller.value = SelectionValue(value.annotatedText, selection)
      controller.previousIndex = offset
    }
  }
}

/** A descriptor of a stream: its tag's bytes. */
class TagDescriptor(@JvmField val payload: Any?)
