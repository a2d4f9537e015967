@file:JvmName("SelectionScreenKt")

package app.ui

import androidx.compose.runtime.Composable
import selection.SelectionState
import strings.StringResources

/**
 * The screen of a selection in [state] that calls [onSelect] with what the rider picks; the
 * first commit gives the state no options to list, so it shows none.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun SelectionScreen(strings: StringResources, state: SelectionState, onSelect: (Any?) -> Any?) {
}
