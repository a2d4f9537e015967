// Stand-in for Stripe's check box field (CheckboxFieldUI) as the copied form list calls it: the box, checked as its controller says, and its label; Stripe is not served.
package picker

import address.ToggleViewModel
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

@Composable
fun PickItemView(element: ToggleViewModel, enabled: Boolean) {
    val checked = element.checked.collectAsState()
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked.value, onCheckedChange = element::onValueChange, enabled = enabled)
        if (element.labelRes != 0) Text(stringResource(element.labelRes))
    }
}
