package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import app.places.PlaceItemRow
import app.places.PlaceListItem
import app.support.ui.NavigationState
import strings.StringResources

/** A stop's row of the where-to-go screen, as its restart lambda (app.places.ScreenContent) calls it. */
object AddressContent {
    /**
     * The row of [item], number [index] of [count]: its place field ([onTextChange] gets what the
     * rider types, [onFocus] that it is focused, [onDone] the keyboard's done), its removal
     * ([onRemove]) and its drag handle in [navigation]'s rows. [onClose] is not used by the row.
     */
    @Composable
    @JvmStatic
    fun Content(
        strings: StringResources,
        navigation: NavigationState,
        item: PlaceListItem,
        onTextChange: (Any?) -> Any?,
        index: Int,
        onRemove: () -> Any?,
        onFocus: () -> Any?,
        onDone: () -> Any?,
        count: Int,
        focusedIndex: Int,
        onClose: () -> Any?,
        enabled: Boolean,
    ) {
        PlaceItemRow(
            count > 2, index, count, strings, { onRemove() }, item, { value: TextFieldValue -> onTextChange(value) },
            navigation.rows, focusedIndex, { onFocus() }, null, { onDone() }, !enabled,
        ).invoke(false)
    }
}
