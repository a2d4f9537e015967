package screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import app.ui.PrimaryButton
import app.ui.RideHistoryItem
import i18n.Translations
import tormevan.rider.data.ridehistory.RideHistory

/**
 * The ride history list's rows: each ride, which [onRideClick] opens; with no ride yet, a button
 * that says [label] and does [onAction].
 */
@Suppress("UNUSED_PARAMETER")
fun LazyListScope.rideHistoryItems(
    rides: LazyPagingItems<Any>,
    onRideClick: (Any) -> Unit,
    strings: Translations,
    onAction: () -> Unit,
    label: String,
) {
    if (rides.itemCount == 0) {
        item { PrimaryButton(onClick = onAction, text = label) }
    } else {
        items(rides.itemCount) { index ->
            val ride = rides[index]
            if (ride is RideHistory) {
                RideHistoryItem(ride) { onRideClick(ride) }
            }
        }
    }
}
