package app.rent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.SettingsText
import theme.ColorTokens
import tormevan.rider.data.rent.RentVehicleModel

/**
 * One vehicle model of the rental car list, drawn with the caller's composer: its name, its price
 * and, when it waits elsewhere, the zone it waits at. While [selected] its booking is being
 * checked, which a progress circle shows. A click hands the model to [onClick]; a row without one
 * takes no clicks. Bit 1 of defaults set means no [onClick], bit 2 not [selected].
 */
fun RentalInfo(vehicle: RentVehicleModel, onClick: Function1<*, *>?, selected: Boolean, composer: Composer, changed: Int, defaults: Int) {
    @Suppress("UNCHECKED_CAST")
    val click = (if (defaults and 2 != 0) null else onClick) as ((RentVehicleModel) -> Any?)?
    val isSelected = defaults and 4 == 0 && selected
    val content: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (click != null) Modifier.clickable { click(vehicle) } else Modifier)
                .padding(horizontal = 24.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                SettingsText(vehicle.name, color = ColorTokens.TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.W600)
                vehicle.price?.let { SettingsText(it, color = ColorTokens.TextSecondary, fontSize = 14.sp) }
                vehicle.location?.let { SettingsText(it.name, color = ColorTokens.TextSecondary, fontSize = 12.sp) }
            }
            if (isSelected) CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
}
