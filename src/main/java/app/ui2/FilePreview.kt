/*
 * Shows a picked file only by its name inside a box, without reading the file's contents.
 */
package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.SettingsText
import java.io.File

object FilePreview {
    /** The file picked, shown by its name. */
    @JvmStatic
    @Composable
    fun render(modifier: Modifier = Modifier, file: File) {
        Box(modifier) {
            SettingsText(file.name)
        }
    }
}
