package controlflow

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation2.NavCommand
import app.navigation2.RouteArguments
import app.ui.WalletNavigator
import flows.FlowKind
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import support.SupportRoute
import tormevan.app.RiderApp
import tormevan.app.ui.screens.garravex.JoinFleetArgs
import tormevan.app.ui.screens.ridehistorylist.RideHistoryListArgs
import tormevan.app.ui.screens.subscriptions.SubscriptionArgs
import tormevan.app.ui.screens.wallet.WalletArgs

/** Home drawer's menu: the rider's areas, each opened for the service picked on home. */
class ControlFlowViewModel(application: Application) : ViewModel() {

  /** A row of the menu: its text's key and the command that opens its area for a service. */
  class MenuItem(val title: String, val command: (service: String) -> NavCommand)

  private val component = (application as RiderApp).component

  /** The menu; subscriptions show only where the settings put them in the drawer, and sharing where referrals are on. */
  val menu: StateFlow<List<MenuItem>> = component.preferencesProvider.get().settings()
    .map { settings ->
      ITEMS + listOfNotNull(SUBSCRIPTIONS.takeIf { settings?.subscriptionInSidebar == true }, SHARE.takeIf { settings?.isReferralEnabled == true })
    }
    .stateIn(viewModelScope, SharingStarted.Eagerly, ITEMS)

  fun open(item: MenuItem, service: FlowKind?) {
    component.navigatorProvider.get().navigate(item.command((service ?: FlowKind.TAXI).name))
  }

  private companion object {
    val ITEMS = listOf(
      MenuItem("menu.profile") { NavCommand("profileRoute", null, null) },
      MenuItem("menu.wallet") { WalletNavigator.route(WalletArgs(it)) },
      MenuItem("menu.ride.history") { RouteArguments.command("rideHistoryListRoute/{argumentPlaceholder}", RideHistoryListArgs(it)) },
      MenuItem("menu.fleet") { RouteArguments.command("selectFleetRoute/{argumentPlaceholder}", JoinFleetArgs(it)) },
      MenuItem("menu.loyalty") { NavCommand("loyaltyRoute", null, null) },
      MenuItem("menu.support") { SupportRoute },
    )
    val SHARE = MenuItem("menu.share") { NavCommand("sharePromoCodeRoute", null, null) }
    val SUBSCRIPTIONS = MenuItem("menu.subscriptions") { RouteArguments.command("subscriptionsRoute/{argumentPlaceholder}", SubscriptionArgs(null)) }
  }
}
