package rideentry

import androidx.lifecycle.ViewModel
import app.dispatch.MultiTypeHandler
import app.ride.navigation.NavigationRouteAction
import fleet.JoinFleetUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import tormevan.rider.data.user.JoinFleetsResponse

/**
 * The view model that the zone info sheet is handed (ZoneInfoScreens.ZoneInfoSheet): it joins the
 * rider's fleets again through [joinFleetUseCase] (the merged references' cases 0 and 1), so that
 * their vehicles are known.
 */
open class RideEntryViewModel(
  @JvmField val repository: MultiTypeHandler,
  @JvmField val joinFleetUseCase: JoinFleetUseCase,
) : ViewModel() {

  /** True while the fleets are joined. */
  val loading = MutableStateFlow(false)

  /** The backend's answer to the last join. */
  val joined = MutableStateFlow<JoinFleetsResponse?>(null)

  /** Joins the rider's fleets again. */
  fun load() {
    NavigationRouteAction(0, this, RideEntryViewModel::class.java, "load", "load()V", 0, 0).invoke()
  }
}
