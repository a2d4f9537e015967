/*
 * Lays out an action sheet as a column whose buttons call the caller's callbacks.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.systembars.rememberMappedString
import strings.StringResources

object ActionSheetComposables {
    /**
     * A sheet of actions: [content] on top, then the confirm action (while [enabled]), the
     * secondary action when [showSecondary], and close.
     */
    @JvmStatic
    @Composable
    fun actionSheet(
        strings: StringResources,
        onConfirm: () -> Any?,
        showSecondary: Boolean,
        onSecondary: () -> Any?,
        onClose: () -> Any?,
        content: Function2<Any?, Any?, Any?>,
        enabled: Boolean,
        onDismiss: () -> Any?,
    ) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // content is a plain two-argument lambda, called with the current composer and 0 as
            // its changed flags.
            content(currentComposer, 0)
            // The confirm button is always shown; enabled only stops it taking clicks and dims its
            // label.
            AppButton(rememberMappedString(strings, "confirm.button"), { onConfirm() }, Modifier.fillMaxWidth(), enabled = enabled)
            if (showSecondary) {
                AppButton(rememberMappedString(strings, "more.button"), { onSecondary() }, Modifier.fillMaxWidth(), isActive = false)
            }
            // Close runs onClose first, then onDismiss. The secondary and close buttons are
            // inactive, so their labels use the secondary text colour.
            AppButton(rememberMappedString(strings, "close.button"), { onClose(); onDismiss() }, Modifier.fillMaxWidth(), isActive = false)
        }
    }
}
