/*
 * Drives the wallet and payment screens inside a Robolectric SecondActivity and checks both what
 * the screen shows and what the API reports afterwards. Each test starts with startBackend, which
 * builds the activity, starts BackendServer at the app's base URL and resets Payments. Tests then
 * usually save cards with saveCard, mount the navigation graph with show and push a route with
 * send. Progress is polled: settle pumps the screen twenty times, and waitFor keeps settling until
 * its check holds or ten seconds pass. View models are fetched from a route's back stack entry, so
 * tests can call their handlers or read their state directly.
 */
package app.wallet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.navigation2.MessageHost
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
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
import app.promo.PromoComposables
import app.ui.navigation.ScanCodeResult
import android.content.Intent
import tormevan.app.ui.screens.addpromocode.AddPromoArgs
import app.funds.InsufficientFundsComposables
import tormevan.app.ui.screens.insufficientfunds.InsufficientFundsArgs
import app.payment.add.AddPaymentCardComposables
import app.payment.error.PaymentErrorComposables
import app.payment.success.PaymentSuccessComposables
import app.selection.SelectionComposables
import com.stripe.android.googlepaylauncher.GooglePayRepository
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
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
  /**
   * A getter, so the component is read through the current activity's application on every use.
   * That stays valid because startBackend replaces the activity before each test.
   */
  private val component get() = (activity.application as RiderApp).component
  /**
   * Taken from the provider on every access, so each use of api asks the component again.
   */
  private val api get() = component.apiClientProvider.get()

  @Before
  fun startBackend() {
    // The activity must be set up first, because the base URL string and the component are both
    // read through it.
    activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
    // Started at the api_base_url string resource, so calls made through api go to this server.
    BackendServer.start(activity.getString(R.string.api_base_url))
    // Cleared with defaults before each test. Tests that need a web provider or a debt call reset
    // again with arguments.
    Payments.reset()
    // Fetched only after the activity exists, since the component comes from its application.
    navigator = component.navigatorProvider.get()
    screen = Screen(activity)
  }

  /** The app's texts as the backend gives them, and the area's routes as the graph registers them. */
  private fun show() {
    // Loaded in English before setContent, so the very first composition already has the texts in
    // LocalLocalization.
    val texts = runBlocking { component.localStorageProvider.get().load("en") }
    screen.composeView.setContent {
      CompositionLocalProvider(LocalLocalization provides texts) {
        Box(Modifier.fillMaxSize()) {
          // The start destination homeRoute draws nothing, so no screen from this area shows until
          // send navigates.
          NavigationHost("homeRoute") {
            composable("homeRoute") {}
            // Every route that takes arguments uses the {argumentPlaceholder} pattern.
            // RouteArguments.command, stack() and viewModelOf refer to these exact pattern
            // strings.
            composable("walletRoute/{argumentPlaceholder}", content = WalletComposables.composable)
            composable("paymentMethodRoute/{argumentPlaceholder}", content = PaymentMethodComposables.composable)
            composable("renlaLorRoute/{argumentPlaceholder}", content = RenlaLorComposables.composable)
            composable("corporateAccountsRoute/{argumentPlaceholder}", content = EmptyContentHolder.emptyContent)
            // Dialog destinations sit on top of the entry below them, so stack().last() reports
            // the dialog's route while it is open.
            dialog("deleteRenlaLorRoute/{argumentPlaceholder}", content = DeleteRenlaLorComposables.composable)
            dialog("paymentSuccessRoute/{argumentPlaceholder}", content = PaymentSuccessComposables.composable)
            // paymentErrorRoute takes no argument, unlike every other destination here.
            dialog("paymentErrorRoute", content = PaymentErrorComposables.composable)
            dialog("selectionRoute/{argumentPlaceholder}", content = SelectionComposables.composable)
            dialog("addPaymentCardRoute/{argumentPlaceholder}", content = AddPaymentCardComposables.composable)
            dialog("insufficientFundsRoute/{argumentPlaceholder}", content = InsufficientFundsComposables.composable)
            // This lambda and the web payment one are called by hand inside a content block. They
            // are passed the animated content scope, the entry, the current composer and 0.
            composable("addPromoCodeRoute/{argumentPlaceholder}") { entry ->
              PromoComposables.composableLambda.invoke(this, entry, currentComposer, 0)
            }
            composable("webPaymentRoute/{argumentPlaceholder}") { entry ->
              WebPaymentComposables.contentLambda.invoke(this, entry, currentComposer, 0)
            }
          }
          // Drawn over the graph at the bottom centre and given the component's event bus.
          // Whatever it shows is in the same tree that screen.texts() reads.
          MessageHost(component.eventBus.get(), Modifier.align(Alignment.BottomCenter))
        }
      }
    }
    // Lets the first composition and the start destination settle before the test sends a command.
    settle()
  }

  /**
   * Lists the routes of the back stack entries, bottom first, dropping entries that have no route.
   * last() is the open screen or dialog.
   */
  private fun stack() = navigator.navController.currentBackStack.value.mapNotNull { it.destination.route }

  /**
   * The !! throws if no user is stored. Tests read balanceAmount and debt from the result.
   */
  private fun user() = runBlocking { component.preferencesProvider.get().loadUser()!! }

  private fun send(command: NavigationEventBase) {
    navigator.navigate(command)
    // Settles after navigating, so the new destination is composed before the next check runs.
    settle()
  }

  private fun settle() {
    repeat(20) {
      // Sleeping between settles lets real time pass for work the test does not drive, such as
      // HTTP calls to the backend. The twenty rounds add up to at least 200 ms.
      Thread.sleep(10)
      screen.settle()
    }
  }

  private fun waitFor(what: String, check: () -> Boolean) {
    // Polling stops as soon as check holds, or once ten seconds have passed.
    val deadline = System.currentTimeMillis() + 10_000
    while (!check() && System.currentTimeMillis() < deadline) settle()
    // check runs once more here, so on failure the message carries screen.describe(). Checks that
    // call the API, like methods(), make a request on every round.
    assertTrue("$what; the screen shows ${screen.describe()}", check())
  }

  /**
   * Reads from the ViewModelStore of the route's entry, so it gets the instance stored there under
   * the class's default key. getBackStackEntry throws if the route is not on the stack.
   */
  private inline fun <reified VM : ViewModel> viewModelOf(route: String): VM =
    ViewModelProvider.create(navigator.navController.getBackStackEntry(route))[VM::class]

  /**
   * Saves a card the way the app does: an intent for it, confirmed with the card (twice for one
   * that asks for 3-D Secure, as the rider confirms it).
   */
  private fun saveCard(paymentMethod: String) = runBlocking {
    // An ADD_CARD intent with amount 0. Its secret is then confirmed with the given test payment
    // method.
    val created = api.createPaymentIntent("ADD_CARD", 0)
    // If the create call fails, the message carries the status code and error body.
    val secret = checkNotNull(created.body()) { "${created.code()} ${created.errorBody()?.string()}" }.secret
    // A second confirm with the same secret and method runs only when the first is not reported as
    // a success. The second call's result is not checked.
    if (api.confirmPaymentIntent(secret, paymentMethod).body()?.success != true) api.confirmPaymentIntent(secret, paymentMethod)
  }

  /**
   * One pattern string, shared by send, viewModelOf and the stack comparisons.
   */
  private val methodsRoute = "paymentMethodRoute/{argumentPlaceholder}"

  /**
   * Loads the flow's methods with null and false for the other two parameters. The !! throws on an
   * error response.
   */
  private fun methods(flow: String) = runBlocking { api.loadPaymentMethods(flow, null, false).body()!! }

  @Test
  fun paymentMethodsAreChosenAndRemovedAndARemovalThatFailsShowsTheRowAgain() {
    saveCard("pm_card_visa")
    saveCard("pm_card_mastercard")
    show()
    send(RouteArguments.command(methodsRoute, PaymentMethodArgs(origin = "SHARING")))
    waitFor("both cards are listed") { listOf("Card •••• 4244, 12/30", "Card •••• 4246, 12/30").all { it in screen.texts() } }
    // Before any tap, the flow's selection is the card saved first.
    assertEquals("pm_2", methods("SHARING").selectedPaymentMethodId)

    screen.tap("Card •••• 4246, 12/30")
    // The selection is checked through the API, not on screen.
    waitFor("the tapped card is the flow's") { methods("SHARING").selectedPaymentMethodId == "pm_4" }

    // What a swipe of the first card does.
    val viewModel = viewModelOf<PaymentMethodViewModel>(methodsRoute)
    // Calls the handler directly in place of a swipe gesture.
    viewModel.onSwipeToDelete("pm_2")
    waitFor("the removed card is gone") { "Card •••• 4244, 12/30" !in screen.texts() }
    // Only the second card remains on the backend.
    assertEquals(listOf("pm_4"), methods("SHARING").paymentMethods.map { it.id })

    // The backend no longer has the second card either: its row hides, then comes back.
    runBlocking { api.deletePaymentMethod(tormevan.rider.data.payment.DeletePaymentMethodBody("pm_4", "SHARING")) }
    // The view model's delete must now fail, because the backend deleted pm_4 just before.
    viewModel.onSwipeToDelete("pm_4")
    waitFor("the failure is shown") { "There is no such payment method." in screen.texts() }
    // After the failure nothing is still marked as deleting, so the row shows again.
    assertEquals(emptyList<String>(), viewModel.deletingPaymentMethods.value)
  }

  @Test
  fun aCardIsAddedThroughThePaymentSheetAndAClosedSheetAddsNothing() {
    show()
    send(RouteArguments.command(methodsRoute, PaymentMethodArgs(origin = "SHARING")))
    waitFor("the ways to add a method") { "Add a card" in screen.texts() }
    screen.tap("Add a card")
    // The sheet registers itself in PaymentSheet.presented when shown. finish hands it a result as
    // the rider would.
    waitFor("the payment sheet is presented") { PaymentSheet.presented != null }
    PaymentSheet.presented!!.finish(PaymentSheetResult.Canceled)
    settle()
    // A cancelled sheet leaves the selected type as the empty string and saves no method.
    assertEquals("", viewModelOf<PaymentMethodViewModel>(methodsRoute).selectedType())
    assertEquals(emptyList<Any>(), methods("SHARING").paymentMethods)

    screen.tap("Add a card")
    waitFor("the payment sheet is presented again") { PaymentSheet.presented != null }
    // The cast fails if the sheet was started in any mode other than a payment intent.
    val mode = PaymentSheet.presented!!.args!!.initializationMode as PaymentSheet.InitializationMode.PaymentIntent
    // The secret itself is the failure message, so a wrong format is visible.
    assertTrue(mode.clientSecret, mode.clientSecret.endsWith("_secret"))
    PaymentSheet.presented!!.finish(PaymentSheetResult.Completed)
    waitFor("the payment is confirmed") { "Payment successful" in screen.texts() }
    screen.tap("OK")
    // Exactly one method is saved, and a card row is on screen.
    waitFor("the new card is listed") { methods("SHARING").paymentMethods.size == 1 && screen.texts().any { it.startsWith("Card ••••") } }
  }

  @Test
  fun aChargeOfACardThatAsksFor3dSecureIsPaidOnceTheRiderConfirmsIt() {
    saveCard("pm_card_3ds")
    show()
    // A screen that pays 15.00 € with the chosen method.
    send(RouteArguments.command(methodsRoute, PaymentMethodArgs(origin = "SHARING", topUpAmount = 1500, referenceId = 7)))
    waitFor("the card is listed") { "Card •••• 4244, 12/30" in screen.texts() }
    screen.tap("Card •••• 4244, 12/30")
    // nextActionFor becomes non-null once the launcher is asked to handle the card's extra step.
    // Until then no money has moved.
    waitFor("3-D Secure is asked for") { PaymentLauncher.pending?.nextActionFor != null }
    // The balance is still zero while 3-D Secure waits.
    assertEquals("0.00 €", user().balanceAmount)
    PaymentLauncher.pending!!.finish(PaymentResult.Completed)
    waitFor("the payment is confirmed") { "Payment successful" in screen.texts() }
    // Only the completed confirmation adds the 15.00 € to the balance.
    assertEquals("15.00 €", user().balanceAmount)

    screen.tap("OK")
    // OK closes the success dialog and returns to the methods screen.
    waitFor("back on the payment methods") { stack().last() == methodsRoute }
    screen.tap("Card •••• 4244, 12/30")
    waitFor("3-D Secure is asked for again") { PaymentLauncher.pending?.nextActionFor != null }
    // A second charge fails at the 3-D Secure step.
    PaymentLauncher.pending!!.finish(PaymentResult.Failed(IllegalStateException("declined")))
    waitFor("the failure is shown") { "The payment did not go through." in screen.texts() }
    // The failed charge leaves the earlier balance as it was.
    assertEquals("15.00 €", user().balanceAmount)
  }

  @Test
  fun googlePayIsOfferedOnlyWhenReadyAndPaysTheChosenAmount() {
    // Restored in finally, so the flag is true again even if an assertion fails.
    GooglePayRepository.ready = false
    try {
      show()
      send(RouteArguments.command(methodsRoute, PaymentMethodArgs(origin = "SHARING")))
      waitFor("the ways to add a method") { "Add a card" in screen.texts() }
      assertTrue("Google Pay" !in screen.texts())
    } finally {
      GooglePayRepository.ready = true
    }
    send(app.navigation2.NavRouteCommand(methodsRoute, true))
    // The screen is opened again, now with Google Pay ready, and this time its row must appear.
    send(RouteArguments.command(methodsRoute, PaymentMethodArgs(origin = "SHARING")))
    waitFor("Google Pay is offered") { "Google Pay" in screen.texts() }
    screen.tap("Google Pay")
    waitFor("the amounts to choose from") { "Top up with Google Pay" in screen.texts() }
    // Choosing 10.00 € leads to a confirmation whose payment method type is google_pay.
    screen.tap("10.00 €")
    waitFor("Google Pay confirms the payment") { PaymentLauncher.pending?.confirmed != null }
    assertEquals("google_pay", PaymentLauncher.pending!!.confirmed!!.paymentMethodType)
    PaymentLauncher.pending!!.finish(PaymentResult.Completed)
    waitFor("the payment is confirmed") { "Payment successful" in screen.texts() }
    assertEquals("10.00 €", user().balanceAmount)
    // Paying with Google Pay also leaves it as the flow's only method.
    assertEquals(listOf("Google Pay"), methods("SHARING").paymentMethods.map { it.title })
  }

  /** Follows a link of the payment page as the web view would, and hands its URL to the screen. */
  private fun openPageLink(viewModel: WebPaymentViewModel, link: String): String {
    // Redirects are not followed, so the Location header of the page's reply can be read.
    val client = OkHttpClient.Builder().followRedirects(false).build()
    // The link is appended to the page URL with a slash, for example url + "/confirm".
    val response = client.newCall(Request.Builder().url(viewModel.args.url + "/" + link).build()).execute()
    val location = response.header("Location")!!
    return viewModel.args.url!!.substringBefore("/pay/") + location
  }

  @Test
  fun corporateAccountIsCreatedWithAChosenCardThenDeleted() {
    saveCard("pm_card_visa")
    show()
    // The TAXI flow offers the company account row.
    send(RouteArguments.command("paymentMethodRoute/{argumentPlaceholder}", PaymentMethodArgs(origin = "TAXI")))
    waitFor("the corporate account is offered") { "Company account" in screen.texts() }
    screen.tap("Company account")
    waitFor("the empty form") { listOf("Company name *", "VAT number *", "Address").all { it in screen.texts() } }
    screen.type("Company name *", "Acme")
    // A VAT number of three characters, which the first Save must refuse.
    screen.type("VAT number *", "LV1")
    screen.tap("Payment method")
    waitFor("the payment methods to choose from") { "Card •••• 4244, 12/30" in screen.texts() }
    screen.tap("Card •••• 4244, 12/30")
    waitFor("the form with the chosen card") { "Card •••• 4244" in screen.texts() }
    // The VAT number is too short, so the form can't be saved: the backend would refuse it too.
    screen.tap("Save")
    settle()
    // The form is still on top of the stack after the refused Save.
    assertEquals("renlaLorRoute/{argumentPlaceholder}", stack().last())
    screen.type("VAT number *", "LV123")
    screen.tap("Save")
    waitFor("the account is saved") { stack().last() == "paymentMethodRoute/{argumentPlaceholder}" }
    // The account is read back by id 1.
    val saved = runBlocking { api.loadCorporateAccount(1).body()!! }
    // Fields come back in form order: name, VAT number, and an empty address.
    assertEquals(listOf("Acme", "LV123", ""), saved.fields.map { it.value })
    assertEquals("Card •••• 4244", saved.paymentMethod?.name)

    // Now there is one: the button lists the rider's accounts, whose form deletes it.
    waitFor("the account is offered for editing") {
      // Waits until the screen's state offers EDIT, so the next tap opens the rider's accounts
      // rather than an empty form.
      viewModelOf<PaymentMethodViewModel>(methodsRoute).responseState.value?.corporateMethod?.action == "EDIT"
    }
    screen.tap("Company account")
    waitFor("the rider's accounts") { "Acme" in screen.texts() && "Edit" in screen.texts() }
    screen.tap("Acme")
    // Checked in describe() rather than texts().
    waitFor("the account's form") { "LV123" in screen.describe() }
    // The first Delete is on the form. The second is the confirming button of the dialog it opens.
    screen.tap("Delete")
    waitFor("the delete question") { "Delete company account?" in screen.texts() }
    screen.tap("Delete")
    waitFor("back on the payment methods") { stack().last() == "paymentMethodRoute/{argumentPlaceholder}" }
    // A 404 for id 1 shows the backend deleted the account.
    assertEquals(404, runBlocking { api.loadCorporateAccount(1).code() })
  }

  private val walletRoute = "walletRoute/{argumentPlaceholder}"

  /**
   * The !! throws on an error response.
   */
  private fun wallet(flow: String) = runBlocking { api.loadWallet(flow).body()!! }

  @Test
  fun autoTopUpNeedsACardAndTurnsOnAndOff() {
    show()
    send(RouteArguments.command(walletRoute, WalletArgs("SHARING")))
    waitFor("the wallet's auto top-up") { "Automatic top-up" in screen.texts() }
    // The failure message lists every text on screen.
    assertTrue(screen.texts().toString(), "Your balance is topped up by 10.00 € when it falls under 2.00 €." in screen.texts())
    val viewModel = viewModelOf<WalletViewModel>(walletRoute)
    // Turning the switch on before any card is saved.
    viewModel.onAutoTopUpCheckedChange(true)
    waitFor("the refusal is shown") { "Add a card to turn on auto top-up." in screen.texts() }
    // The refused request must still leave the view model idle.
    waitFor("the wallet is idle again") { viewModel.action == WalletState.None }
    // The refusal never reached the backend.
    assertEquals(false, wallet("SHARING").isAutoTopUpEnabled)

    saveCard("pm_card_visa")
    viewModel.onAutoTopUpCheckedChange(true)
    // With a card saved the same call succeeds, and the check waits for both the backend and an
    // idle view model.
    waitFor("auto top-up is on") { wallet("SHARING").isAutoTopUpEnabled && viewModel.action == WalletState.None }
    viewModel.onAutoTopUpCheckedChange(false)
    waitFor("auto top-up is off") { !wallet("SHARING").isAutoTopUpEnabled && viewModel.action == WalletState.None }
  }

  @Test
  fun theAutoTopUpSwitchShowsWhatTheLoadedWalletSays() {
    // Turned on where the app did not ask for it (another phone of the rider's).
    saveCard("pm_card_visa")
    // Enabled through the API before the screen loads, so the switch can only learn it from the
    // loaded wallet.
    runBlocking { api.setAutoTopUp(true) }
    show()
    send(RouteArguments.command(walletRoute, WalletArgs("SHARING")))
    waitFor("the wallet's auto top-up") { "Automatic top-up" in screen.texts() }
    waitFor("the switch is on") {
      // Any node reporting ToggleableState.On passes.
      screen.nodes().any { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }
    }
  }

  @Test
  fun aDebtIsPaidOnThePaymentPageBeforeTheBalanceGrows() {
    // A web provider and a debt of 350.
    Payments.reset(provider = "WEB", debt = 350)
    // The payment provider takes the money on its page.
    Payments.pagesPay = true
    show()
    send(RouteArguments.command(walletRoute, WalletArgs("SHARING")))
    waitFor("the wallet asks to pay the debt") { "Pay debt" in screen.texts() }
    screen.tap("Pay debt")
    // Paying the debt opens the web payment page on top of the wallet.
    waitFor("the payment page opens") { stack().last() == "webPaymentRoute/{argumentPlaceholder}" }
    // The replace turns walletRoute into the web payment route pattern. The view model type is
    // inferred from openPageLink's parameter, and the returned URL is not used.
    openPageLink(viewModelOf(walletRoute.replace("walletRoute", "webPaymentRoute")), "confirm")
    val rider = user()
    // Paying clears the debt, and the balance stays at 0.00 €, so the money went to the debt.
    assertEquals(null, rider.debt)
    assertEquals("0.00 €", rider.balanceAmount)
  }

  @Test
  fun aPromoCodeAsksForACardFirstAndInsufficientFundsOpenTheWalletToPayTheAmount() {
    // A web provider and no saved card.
    Payments.reset(provider = "WEB")
    show()
    send(RouteArguments.command(walletRoute, WalletArgs("SHARING")))
    waitFor("the wallet") { "Add a promo code" in screen.texts() }
    screen.tap("Add a promo code")
    waitFor("a card is asked for") { "Add a card to go on." in screen.texts() }
    // The view model is in the PromoAddCard state while the request for a card shows.
    assertEquals(WalletState.PromoAddCard, viewModelOf<WalletViewModel>(walletRoute).action)
    screen.tap("Close")
    waitFor("back on the wallet") { stack().last() == walletRoute }

    // A shortfall of 250, shown as 2.50 €.
    send(RouteArguments.command("insufficientFundsRoute/{argumentPlaceholder}", InsufficientFundsArgs("SHARING", 250, false)))
    waitFor("the shortfall") { "Your balance is 2.50 € short." in screen.texts() }
    screen.tap("Pay 2.50 €")
    waitFor("the payment page for the amount") { stack().last() == "webPaymentRoute/{argumentPlaceholder}" }
    // Set only after the page has opened and before its link is followed.
    Payments.pagesPay = true
    openPageLink(viewModelOf("webPaymentRoute/{argumentPlaceholder}"), "confirm")
    // The paid 2.50 € becomes the balance.
    assertEquals("2.50 €", user().balanceAmount)
  }

  @Test
  fun promoCodesAreEnteredTypedOrScannedListedAndShared() {
    show()
    val promoRoute = "addPromoCodeRoute/{argumentPlaceholder}"
    // Opened with a null argument.
    send(RouteArguments.command(promoRoute, AddPromoArgs(null)))
    waitFor("the promo code screen") { "Promo code" in screen.texts() && "Share your code RIDER1" in screen.texts() }
    // Lower case with a trailing space; the same text is accepted once a card exists.
    screen.type("Promo code", "ride5 ")
    screen.tap("Add")
    waitFor("a card is asked for") { "Add a card to enter a promo code." in screen.texts() }

    saveCard("pm_card_visa")
    // The field still holds "ride5 ", so Add sends it again.
    screen.tap("Add")
    waitFor("the code is taken") { "5.00 € were added to your balance." in screen.texts() }
    // A taken code clears the field.
    assertEquals("", viewModelOf<app.promo.LoginViewModel>(promoRoute).promoCode)
    assertEquals("5.00 €", user().balanceAmount)

    // What the scanner hands back to the screen.
    navigator.backStackEntryFor(promoRoute)["ScanCodeNavigationResult"] = ScanCodeResult("WELCOME10", "QR_CODE")
    waitFor("the scanned code is entered") { viewModelOf<app.promo.LoginViewModel>(promoRoute).promoCode == "WELCOME10" }
    screen.tap("Add")
    waitFor("the discount is listed") { "10% off your next 3 rides" in screen.texts() }
    // The same code in lower case counts as already used.
    screen.type("Promo code", "welcome10")
    screen.tap("Add")
    waitFor("the code is not taken twice") { "You have already used this promo code." in screen.texts() }

    screen.tap("Share your code RIDER1")
    settle()
    // The share tap starts a chooser. Robolectric records it as the next started activity.
    val chooser = shadowOf(activity.application).nextStartedActivity
    // The shared intent is wrapped in the chooser's EXTRA_INTENT.
    val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    assertEquals("Ride with City Rides: enter RIDER1 for your first ride.", shared.getStringExtra(Intent.EXTRA_TEXT))
  }
}
