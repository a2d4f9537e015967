// Stand-ins for Compose foundation's text field selection pieces (the field's selection state and the handler that a selection gesture gets), as the merged action lambda builds them.
package app.compose.field

import androidx.compose.ui.text.TextLayoutResult
import app.compose.cache.MapBuilder
import app.compose.text.TextSelectionState

/** A text field's selection controller: its selection state. */
class FieldController(@JvmField val state: TextSelectionState)

/** What a selection gesture in the field works with: the controller, the field's layout and the selection over it. */
class ValueHandler(@JvmField val controller: FieldController, @JvmField val layout: TextLayoutResult, @JvmField val selection: MapBuilder)
