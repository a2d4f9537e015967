// Kept name for the BACS mandate row (app.daltetec.MandateCheckboxRow) as Stripe's restart lambda calls it, with its composer.
package daltetec

import L0.call
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
fun MandateCheckboxRow(
    modifier: Modifier,
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    label: @Composable () -> Unit,
    error: @Composable () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.call {
        app.daltetec.MandateCheckboxRow(modifier, checked, enabled, onCheckedChange, label as @Composable () -> String, error as @Composable () -> String)
    }
}
