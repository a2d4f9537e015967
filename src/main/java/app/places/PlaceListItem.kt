package app.places

import androidx.compose.ui.text.input.TextFieldValue
import java.util.UUID

/**
 * Each new item gets a random id; copy() keeps it, so the drag key survives text edits.
 */
data class PlaceListItem(
    val id: String = UUID.randomUUID().toString(),
    val textFieldValue: TextFieldValue
) {
    /** A new row holding [textFieldValue]. */
    constructor(textFieldValue: TextFieldValue) : this(UUID.randomUUID().toString(), textFieldValue)

    /** A new row holding the value that the Java code builds. */
    constructor(value: textinput.TextValue) : this(value.value)

    /** The text typed, as the merged callbacks read it. */
    val textValue get() = textFieldValue
}
