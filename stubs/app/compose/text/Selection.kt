// Stand-ins for Compose foundation's text selection pieces (the selection state of a text and the handler that a selection gesture gets), as the merged action lambda builds them.
package app.compose.text

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import app.compose.cache.MapBuilder

/** The selection of a text, as a state. */
class TextSelectionState(@JvmField val selection: androidx.compose.runtime.State<TextRange>)

/** A selectable text's controller: its selection state. */
class TextController(@JvmField val state: TextSelectionState)

/** What a selection gesture on the text works with: the controller, the text's layout and the selection over it. */
class Handler(@JvmField val controller: TextController, @JvmField val layout: TextLayoutResult, @JvmField val selection: MapBuilder)
