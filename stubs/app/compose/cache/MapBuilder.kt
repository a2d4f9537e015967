// Stand-in for Compose foundation's selection over a laid-out text: the selected range and the layout it falls in.
package app.compose.cache

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange

class MapBuilder(val range: TextRange, @JvmField val layout: TextLayoutResult) {
  /** The selected text. */
  val text: String
    get() = layout.layoutInput.text.text.substring(range.min, range.max)
}
