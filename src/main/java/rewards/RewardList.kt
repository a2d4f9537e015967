/*
 * Draws the rider's rewards as a full-width column padded by 16dp, with one button per reward
 * labelled by its toString and a close button at the end.
 */
package rewards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.AppButton
import app.ui.systembars.rememberMappedString
import strings.StringResources

object RewardList {
    /** The rider's rewards, one row each (picking one hands it to [onSelect]), and close. */
    @JvmStatic
    @Composable
    fun show(strings: StringResources, rewards: List<*>, onSelect: (Any?) -> Unit, onClose: () -> Any?) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each click lambda captures its own reward, so the button tapped is the reward handed
            // to onSelect. An empty list leaves only the close button.
            rewards.forEach { reward -> AppButton(reward.toString(), { onSelect(reward) }, Modifier.fillMaxWidth()) }
            // The label is read under the key close.button.
            AppButton(rememberMappedString(strings, "close.button"), { onClose() }, Modifier.fillMaxWidth(), isActive = false)
        }
    }
}
