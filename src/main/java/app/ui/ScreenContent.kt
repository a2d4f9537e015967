package app.ui

import androidx.compose.runtime.Composable

/** Screen content composables. */
object ScreenContent {
    /** Entry point whose content is not part of this code; it draws nothing. */
    @JvmStatic
    @Composable
    fun Content() {
    }
}
