/*
 * Draws the payment setup step as a padded, full-width column that holds one Continue button.
 */
package app.compose.bridge

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.AppButton
import launcher.LauncherHandle

object PaymentSetupComposables {
    /**
     * The payment setup's step: the rider continues with [onContinue] while [enabled]; [processing]
     * shows the step as busy.
     */
    @JvmStatic
    @Composable
    fun paymentSetup(
        context: Context,
        launcher: LauncherHandle,
        processing: Boolean,
        onResult: (Any?) -> Unit,
        onContinue: () -> Any?,
        onChange: (Any?) -> Unit,
        onDismiss: (Any?) -> Unit,
        enabled: Boolean,
    ) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // The button takes taps only while enabled is true and processing is false. For
            // example, enabled=true with processing=true gives a disabled button.
            AppButton("Continue", { onContinue() }, Modifier.fillMaxWidth(), enabled = enabled && !processing)
        }
    }
}
