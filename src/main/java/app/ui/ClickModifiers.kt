package app.ui

import androidx.compose.runtime.Composable

/** Composables of the sign-in screens. */
object ClickModifiers {
    /** Entry point whose content is not part of this code; it draws nothing. */
    @JvmStatic
    @Composable
    fun ClickableContent() {
    }

    /** Preview entry point whose content is not part of this code; it draws nothing. */
    @JvmStatic
    @Composable
    fun ClickableContentPreview() {
    }
}
