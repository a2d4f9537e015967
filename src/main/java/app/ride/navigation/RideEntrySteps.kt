package app.ride.navigation

import app.location2.LocationObserver
import app.support.SupportViewModel
import kotlinx.coroutines.flow.StateFlow
import rider.subscription.flow.SubscriptionViewModel
import rider.subscription.flow.SubscriptionsState
import tormevan.app.ui.screens.endride.EndRideArgs
import tormevan.app.ui.screens.startride.StartRideArgs
import tormevan.rider.data.subscription.Subscription
import tormevan.rider.data.user.JoinFleetsResponse

/** The zone sheet's view model as the merged references name it. */
typealias RideEntryViewModel = rideentry.RideEntryViewModel

/** The join starts: loading. */
class RideEntryLoadAction(private val viewModel: RideEntryViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.loading.value = true
    }
}

/** The fleets are joined: their answer is kept. */
class RideEntryStartAction(private val viewModel: RideEntryViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(response: Any?) {
        viewModel.joined.value = response as JoinFleetsResponse
    }
}

/** The join has ended, however it ended. */
class RideEntryStopAction(private val viewModel: RideEntryViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loading.value = false
    }
}

/** The subscriptions screen's state, as the merged references read it. */
class SubscriptionUiState(@JvmField val screenState: StateFlow<SubscriptionsState>)

val SubscriptionViewModel.uiState: SubscriptionUiState get() = SubscriptionUiState(screenState.state)

/** The plan picked, which the purchase button that reaches here always has. */
val Subscription?.amount: Long get() = this!!.amount

val Subscription?.id: Int get() = this!!.id

/** The support of a start-ride screen is about its vehicle: its id and code. */
val StartRideArgs.tripId: Int? get() = vehicleId

val StartRideArgs.symbol: String? get() = vehicleCode

/** The support of an end-ride screen is about its vehicle: its id and name. */
val EndRideArgs.tripId: Int? get() = vehicleId

val EndRideArgs.symbol: String? get() = name

/** The rider's last known position. */
val LocationObserver.lastLocation get() = location

/** Loads the signed-in rider and opens the chat with support (the merged references' case 3). */
fun SupportViewModel.startContact() {
    NavigationRouteAction(0, this, SupportViewModel::class.java, "startContact", "startContact()V", 0, 3).invoke()
}
