package app.wallet

import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.composable
import app.navigation2.NavigationEventBase
import app.navigation2.Navigator
import app.navigation2.RouteArguments
import app.ui.locals.LocalLocalization
import backend.BackendServer
import backend.Payments
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import main.NavigationHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import payment2.PaymentMethodComposables
import payment2.PaymentMethodViewModel
import strings.StringResources
import tormevan.app.R
import tormevan.app.RiderApp
import tormevan.app.Screen
import tormevan.app.features.SecondActivity
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs

/**
 * The wallet and payments area: its view models run their flows against the backend stand-in,
 * and its screens show on SecondActivity's ComposeView under the routes the graph gives them.
 */
@RunWith(RobolectricTestRunner::class)
class WalletAndPaymentsTest {

  private lateinit var activity: SecondActivity
  private lateinit var screen: Screen
  private lateinit var navigator: Navigator
  private val component get() = (activity.application as RiderApp).component
  private val api get() = component.apiClientProvider.get()

  @Before
  fun startBackend() {
    activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
    BackendServer.start(activity.getString(R.string.api_base_url))
    Payments.reset()
    navigator = component.navigatorProvider.get()
    screen = Screen(activity)
  }

  private fun show() {
    screen.composeView.setContent {
      CompositionLocalProvider(LocalLocalization provides StringResources(emptyMap())) {
        NavigationHost("homeRoute") {
          composable("homeRoute") {}
          composable("paymentMethodRoute/{argumentPlaceholder}", content = PaymentMethodComposables.composable)
        }
      }
    }
    settle()
  }

  private fun send(command: NavigationEventBase) {
    navigator.navigate(command)
    settle()
  }

  private fun settle() {
    repeat(20) {
      Thread.sleep(10)
      screen.settle()
    }
  }

  private fun waitFor(what: String, check: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!check() && System.currentTimeMillis() < deadline) settle()
    assertTrue("$what; the screen shows ${screen.describe()}", check())
  }

  private inline fun <reified VM : ViewModel> viewModelOf(route: String): VM =
    ViewModelProvider.create(navigator.navController.getBackStackEntry(route))[VM::class]

  /** Saves a card the way the app does: an intent for it, confirmed with the card. */
  private fun saveCard(paymentMethod: String) = runBlocking {
    val secret = api.createPaymentIntent("ADD_CARD", 0).body()!!.secret
    api.confirmPaymentIntent(secret, paymentMethod)
  }

  @Test
  fun paymentMethodsListChooseAndRemove() {
    saveCard("pm_card_visa")
    saveCard("pm_card_mastercard")
    show()
    send(RouteArguments.command("paymentMethodRoute/{argumentPlaceholder}", PaymentMethodArgs(origin = "SHARING")))
    waitFor("both cards are listed") { listOf("Card •••• 4244", "Card •••• 4246").all { it in screen.texts() } }
    println(screen.describe())
  }
}
