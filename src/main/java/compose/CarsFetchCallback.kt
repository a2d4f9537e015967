package compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.RideHistoryItem
import fetchitems.FetchStateHolder
import fetchstate.ListState
import tormevan.rider.data.ridehistory.RideHistory

/** Lazy list item content of a paged ride list: the ride of [holder] at the item's index, whose click hands its id to [onItemClick]. */
class CarsFetchCallback(
    val kind: Int,
    val holder: FetchStateHolder,
    val onItemClick: (Any?) -> Any?,
) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: Any?, index: Int, composer: Composer, changed: Int) {
        val ride = (holder.itemSnapshot.value as ListState).items[index] as RideHistory
        val content: @Composable () -> Unit = { RideHistoryItem(ride) { onItemClick(it) } }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
