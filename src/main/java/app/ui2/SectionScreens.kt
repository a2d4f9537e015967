package app.ui2

import androidx.compose.runtime.Composable

/** Section screen composables. */
object SectionScreens {
    /** Preview entry point whose content is not part of this code; it draws nothing. */
    @JvmStatic
    @Composable
    fun SectionPreview() {
    }

    /** Entry point whose content is not part of this code; it draws nothing. */
    @JvmStatic
    @Composable
    fun SectionContent() {
    }
}
