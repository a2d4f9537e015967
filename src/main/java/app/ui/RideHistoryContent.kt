package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.localization.Localization
import app.style.ColorTokens
import kotlinx.coroutines.flow.Flow
import strings.localizedString
import tormevan.rider.data.ridehistory.RideHistory

/**
 * The ride history under its top bar: the rides as they load, or, when the rider has none, the
 * empty state with its picture ([imageUrl], else the app's own) and a button to take a first ride.
 */
@Composable
fun RideHistoryContent(
    localization: Localization,
    onBack: () -> Unit,
    rideHistory: Flow<List<RideHistory>>,
    onRideHistoryItemClick: (Int) -> Unit,
    onNoRidesYetClick: () -> Unit,
    imageUrl: String?,
) {
    val rides by rideHistory.collectAsState(initial = null)
    Column(Modifier.fillMaxSize()) {
        TopBar(localizedString(localization, "menu.ride.history"), onBack)
        val loaded = rides
        when {
            loaded == null -> Unit
            loaded.isEmpty() -> ShowIconWithTitle(
                title = localizedString(localization, "ride.history.empty.title"),
                text = localizedString(localization, "ride.history.empty.text"),
                subtitle = localizedString(localization, "ride.history.empty.button"),
                onClick = onNoRidesYetClick,
                icon = imageUrl,
            )
            else -> LazyColumn(Modifier.weight(1f)) {
                items(loaded, key = { it.id }) { RideHistoryItem(it, onRideHistoryItemClick) }
            }
        }
    }
}

/** A ride's row text: what it was, when it ended and its price. */
@Composable
fun RideHistoryDetails(history: RideHistory) {
    Column {
        Text(history.title, color = ColorTokens.Title, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Text(history.date, color = ColorTokens.Secondary, fontSize = 14.sp, modifier = Modifier.padding(top = 4.dp))
        Text(history.price, color = ColorTokens.Title, fontSize = 14.sp, modifier = Modifier.padding(top = 4.dp))
    }
}
