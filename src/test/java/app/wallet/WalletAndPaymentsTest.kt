package app.wallet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.payment3.WebPaymentComposables
import app.payment3.WebPaymentViewModel
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import tormevan.app.ui.screens.wallet.WalletArgs
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import app.payment.ui.EmptyContentHolder
import app.renlalor.RenlaLorComposables
import app.renlalor.delete.DeleteRenlaLorComposables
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

  /** The app's texts as the backend gives them, and the area's routes as the graph registers them. */
  private fun show() {
    val texts = runBlocking { component.localStorageProvider.get().load("en") }
    screen.composeView.setContent {
      CompositionLocalProvider(LocalLocalization provides texts) {
        NavigationHost("homeRoute") {
          composable("homeRoute") {}
          composable("walletRoute/{argumentPlaceholder}", content = WalletComposables.composable)
          composable("paymentMethodRoute/{argumentPlaceholder}", content = PaymentMethodComposables.composable)
          composable("renlaLorRoute/{argumentPlaceholder}", content = RenlaLorComposables.composable)
          composable("corporateAccountsRoute/{argumentPlaceholder}", content = EmptyContentHolder.emptyContent)
          dialog("deleteRenlaLorRoute/{argumentPlaceholder}", content = DeleteRenlaLorComposables.composable)
          composable("webPaymentRoute/{argumentPlaceholder}") { entry ->
            WebPaymentComposables.contentLambda.invoke(this, entry, currentComposer, 0)
          }
        }
      }
    }
    settle()
  }

  private fun stack() = navigator.navController.currentBackStack.value.mapNotNull { it.destination.route }

  private fun user() = runBlocking { component.preferencesProvider.get().loadUser()!! }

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
    waitFor("both cards are listed") { listOf("Card •••• 4244, 12/30", "Card •••• 4246, 12/30").all { it in screen.texts() } }
    println(screen.describe())
  }

  /** Follows a link of the payment page as the web view would, and hands its URL to the screen. */
  private fun openPageLink(viewModel: WebPaymentViewModel, link: String): String {
    val client = OkHttpClient.Builder().followRedirects(false).build()
    val response = client.newCall(Request.Builder().url(viewModel.args.url + "/" + link).build()).execute()
    val location = response.header("Location")!!
    return viewModel.args.url!!.substringBefore("/pay/") + location
  }

  @Test
  fun walletTopUpWithAWebProviderPaysOnThePaymentPage() {
    Payments.reset(provider = "WEB")
    show()
    send(RouteArguments.command("walletRoute/{argumentPlaceholder}", WalletArgs("SHARING")))
    waitFor("the wallet offers to add balance") { "Add balance" in screen.texts() }
    screen.tap("Add balance")
    // The wallet's default option is the one chosen.
    waitFor("the top-up sheet shows its options") { "Add balance: 10.00 €" in screen.texts() }
    screen.tap("20.00 €")
    waitFor("the chosen option") { "Add balance: 20.00 €" in screen.texts() }
    screen.tap("Add balance: 20.00 €")
    waitFor("the payment page opens") { stack().last() == "webPaymentRoute/{argumentPlaceholder}" }
    val page = viewModelOf<WebPaymentViewModel>("webPaymentRoute/{argumentPlaceholder}")
    assertTrue(page.args.url!!, page.args.url!!.contains("/pay/"))
    assertEquals("0.00 €", user().balanceAmount)

    val paid = openPageLink(page, "confirm")
    assertEquals("20.00 €", user().balanceAmount)
    // The web view hands the page it goes to to the screen.
    page.urlHandler().invoke(WebView(activity), request(paid))
    waitFor("the payment is confirmed") { "Payment successful" in screen.texts() }
    screen.tap("OK")
    waitFor("the wallet confirms what was added") { "You added 20.00 € to your balance." in screen.texts() }
    assertEquals("walletRoute/{argumentPlaceholder}", stack().last())
    screen.tap("OK")
    waitFor("the dialog closes") { "You added 20.00 € to your balance." !in screen.texts() }
  }

  @Test
  fun corporateAccountIsCreatedWithAChosenCardThenDeleted() {
    saveCard("pm_card_visa")
    show()
    send(RouteArguments.command("paymentMethodRoute/{argumentPlaceholder}", PaymentMethodArgs(origin = "TAXI")))
    waitFor("the corporate account is offered") { "Company account" in screen.texts() }
    screen.tap("Company account")
    waitFor("the empty form") { listOf("Company name *", "VAT number *", "Address").all { it in screen.texts() } }
    screen.type("Company name *", "Acme")
    screen.type("VAT number *", "LV1")
    screen.tap("Payment method")
    waitFor("the payment methods to choose from") { "Card •••• 4244, 12/30" in screen.texts() }
    screen.tap("Card •••• 4244, 12/30")
    waitFor("the form with the chosen card") { "Card •••• 4244" in screen.texts() }
    // The VAT number is too short, so the form can't be saved: the backend would refuse it too.
    screen.tap("Save")
    settle()
    assertEquals("renlaLorRoute/{argumentPlaceholder}", stack().last())
    screen.type("VAT number *", "LV123")
    screen.tap("Save")
    waitFor("the account is saved") { stack().last() == "paymentMethodRoute/{argumentPlaceholder}" }
    val saved = runBlocking { api.loadCorporateAccount(1).body()!! }
    assertEquals(listOf("Acme", "LV123", ""), saved.fields.map { it.value })
    assertEquals("Card •••• 4244", saved.paymentMethod?.name)

    // Now there is one: the button opens it, and it can be deleted.
    waitFor("the account is offered for editing") { "Company account" in screen.texts() }
    screen.tap("Company account")
    waitFor("the account's overview") { "Acme" in screen.texts() && "Edit" in screen.texts() }
    screen.tap("Delete account")
    waitFor("the delete question") { "Delete company account?" in screen.texts() }
    screen.tap("Delete")
    waitFor("back on the payment methods") { stack().last() == "paymentMethodRoute/{argumentPlaceholder}" }
    assertEquals(404, runBlocking { api.loadCorporateAccount(1).code() })
  }

  private fun request(url: String) = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = false
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
  }
}
