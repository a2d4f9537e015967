@file:JvmName("ScaffoldKt")

package scaffold

import androidx.compose.material.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import sheets.SheetState

/** A screen's frame: [content], and the messages of [state] at its bottom; while [sheet] is hidden the content is not shown. */
@Composable
fun Scaffold(sheet: SheetState, state: ScaffoldState, content: composables.ComposableLambda) {
    androidx.compose.material.Scaffold(snackbarHost = { SnackbarHost(state.snackbarHostState) }) {
        if (sheet.visible) {
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Any?).invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }
}
