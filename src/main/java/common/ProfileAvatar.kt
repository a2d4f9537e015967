/*
 * Draws the rider's avatar as the uppercased first letter of the name in a 72 dp light-grey
 * circle, with Edit and Remove buttons beneath it. Each button only forwards its tap to the
 * caller's callback, and viewModel is not read here.
 */
package common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import app.ui.AppButton
import app.ui.SettingsText

object ProfileAvatar {
    /** The rider's avatar: the initial of [name] in a circle, with the buttons to change or remove it (the sign-up's [viewModel] holds the picture). */
    @JvmStatic
    @Composable
    fun showAvatar(name: String, onEdit: () -> Any?, onRemove: () -> Any?, viewModel: ViewModel) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Box(Modifier.size(72.dp).background(Color.LightGray, CircleShape), contentAlignment = Alignment.Center) {
                // take(1) on an empty name gives an empty string, so the circle stays blank; a
                // name starting "élan" shows "É".
                SettingsText(name.take(1).uppercase())
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                AppButton("Edit", { onEdit() })
                // Remove is drawn with isActive false, unlike Edit.
                AppButton("Remove", { onRemove() }, isActive = false)
            }
        }
    }
}
