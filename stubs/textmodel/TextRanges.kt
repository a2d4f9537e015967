// Keeps the name under which the merged callbacks compare Compose's text ranges.
package textmodel

import androidx.compose.ui.text.TextRange

object TextRanges {
    fun same(range: TextRange, other: TextRange): Boolean = range == other
}
