/*
 * Shows a full-width Material button whose label gives way to an 18 dp spinner while loading;
 * loading also turns the button off, so a second tap can't start the same work again while it
 * runs.
 */
package app.compose.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A full-width button labelled [label]; while [isLoading] it shows a spinner and takes no taps. */
@Composable
fun PrimaryButton(
    label: String,
    isEnabled: Boolean,
    onButtonClick: () -> Unit,
    isLoading: Boolean = false,
) {
    // Loading overrides isEnabled: isEnabled true with isLoading true still gives enabled false.
    Button(
        onClick = onButtonClick,
        enabled = isEnabled && !isLoading,
        modifier = Modifier.fillMaxWidth(),
    ) {
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
        } else {
            Text(label)
        }
    }
}
