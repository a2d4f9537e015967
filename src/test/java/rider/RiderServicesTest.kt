/*
 * Builds the subscription, cancellation, fleet, loyalty, ride history and share view models from
 * the app's component and runs their flows against the backend that BackendServer serves. Results
 * are read from their state flows and from the commands they hand to one shared Navigator.
 * startBackend resets the Subscriptions, Loyalty and RideHistory data before each test, so no test
 * sees another's purchases, levels or rides, and stopCharging turns charging off again after each.
 * Taps are invoked through CallbackDispatcher and NavigationRouteAction references bound to the
 * view model. Each command is taken from the navigator with nextCommand and, for dialogs, decoded
 * into DialogArgs by dialogArgs.
 */
package rider

import android.content.Intent
import android.os.Looper
import androidx.navigation.compose.dialog
import app.compose.bridge.DialogFactory
import app.dispatch2.CallbackDispatcher
import app.dispatch.MultiTypeHandler
import app.garravex.refresh.CancelSubscriptionViewModel
import app.garravex.viewmodel.JoinFleetViewModel
import app.garravex.viewmodel.onAccessCodeChange
import app.image.decode.RideHistoryDetailsViewModel
import app.nav.LaunchInScopeAction
import app.nav.ShareViewModel
import app.navigation2.EventBus
import app.navigation2.MessageCommand
import app.navigation2.NavCommand
import app.navigation2.NavRouteCommand
import app.navigation2.NavigationAction
import app.navigation2.NavigationEventBase
import app.navigation2.Navigator
import app.ride.navigation.NavigationRouteAction
import app.results.ScreenResult
import backend.BackendServer
import backend.Loyalty
import backend.RideHistory
import backend.Subscriptions
import config.ConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import loyalty.LoyaltyViewModel
import network.NetworkMonitor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PreferenceStore
import rider.subscription.flow.ResultRouter
import rider.subscription.flow.SubscriptionViewModel
import scopes.ContextScope
import tormevan.app.R
import tormevan.app.RiderApp
import tormevan.app.argument
import tormevan.app.await
import tormevan.app.awaitTrue
import tormevan.app.nextCommand
import tormevan.app.routeArgument
import tormevan.app.ui.screens.garravex.JoinFleetArgs
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs
import tormevan.app.ui.screens.ridehistorydetails.RideHistoryDetailsArgs
import tormevan.app.ui.screens.subscriptioncancel.CancelSubscriptionArgs
import tormevan.app.ui.screens.subscriptions.SubscriptionArgs
import tormevan.app.ui.screens.webview.WebViewArgs
import tormevan.core.data.DialogIcon
import tormevan.core.ui.screens.apierror.DialogArgs
import tormevan.rider.data.ridehistory.RideDetails
import tormevan.rider.data.subscription.Subscription

/**
 * The subscriptions, loyalty and fleet view models running their flows against the backend
 * stand-in, built as the view-model factory builds them from the app's component.
 */
@RunWith(RobolectricTestRunner::class)
class RiderServicesTest {

  private val app get() = RuntimeEnvironment.getApplication() as RiderApp
  private val component get() = app.component
  /**
   * JUnit makes a new test instance per test, so each test has its own navigator, and commands
   * left over from one test never reach the next.
   */
  private val navigator = Navigator()

  @Before
  fun startBackend() {
    BackendServer.start(app.getString(R.string.api_base_url))
    // Clears the backend's kept data, so each test starts with no plan bought, no loyalty level
    // and no rides recorded.
    Subscriptions.reset()
    Loyalty.reset()
    RideHistory.reset()
  }

  @After
  fun stopCharging() {
    // Charging stays off unless a test turns it on, and resetting it here means a test that sets
    // it can't pass it to the next, even when that test fails.
    Subscriptions.chargesSucceed = false
  }

  // Subscriptions

  private fun subscriptionViewModel(args: SubscriptionArgs = SubscriptionArgs(null)): SubscriptionViewModel {
    // Gives the view model its own PreferenceStore and runner, but the component's API client,
    // text storage, wallet and location providers.
    val viewModel = SubscriptionViewModel(
      argument(args),
      component.apiClientProvider.get(),
      PreferenceStore(component.apiClientProvider.get(), component.moshiProvider.get(), Dispatchers.IO),
      // The runner hands its commands to the test's navigator, as the app's hands them to the app's.
      MultiTypeHandler(EventBus(), component.moshiProvider.get(), Dispatchers.IO).also { it.navigator = navigator },
      component.localStorageProvider.get(),
      component.walletAccountProvider.get(),
      component.locationObserverProvider.get(),
    )
    // attachNavigator sends the view model's own commands to the same navigator the runner uses,
    // so nextCommand sees both.
    viewModel.attachNavigator(navigator)
    return viewModel
  }

  // The screens' taps, as the first commit's merged references run them.
  private fun SubscriptionViewModel.onAreaClick(areaId: Int) =
    CallbackDispatcher(1, this, SubscriptionViewModel::class.java, "onAreaClick", "onAreaClick(I)V", 0, 18).invoke(areaId)

  private fun SubscriptionViewModel.onSubscriptionItemClick(plan: Subscription) =
    CallbackDispatcher(1, this, SubscriptionViewModel::class.java, "onSubscriptionItemClick", "onSubscriptionItemClick(Lrideatom/rider/data/subscription/Subscription;)V", 0, 17).invoke(plan)

  private fun SubscriptionViewModel.onPurchaseButtonClick() =
    NavigationRouteAction(0, this, SubscriptionViewModel::class.java, "onPurchaseButtonClick", "onPurchaseButtonClick()V", 0, 29).invoke()

  private fun CancelSubscriptionViewModel.onConfirmClick() =
    NavigationRouteAction(0, this, CancelSubscriptionViewModel::class.java, "onConfirmClick", "onConfirmClick()V", 0, 21).invoke()

  @Test
  fun thePlansLoadForTheAreaTheRiderPicksAndItStaysPicked() {
    val viewModel = subscriptionViewModel()
    // Without a position or a picked area the backend answers for its first area.
    val first = await(viewModel.pricesState) { it != null }!!
    assertEquals(1, first.selectedAreaId)
    assertEquals(listOf("Day pass", "Month of rides", "Month unlimited"), first.subscriptions.map { it.title })
    assertEquals(listOf("City centre", "Airport"), first.areas.map { it.name })

    // Picking area 2 reloads the plans. await waits for a state with that area rather than taking
    // the first one emitted.
    viewModel.onAreaClick(2)
    val airport = await(viewModel.pricesState) { it?.selectedAreaId == 2 }!!
    assertEquals(listOf("Airport week"), airport.subscriptions.map { it.title })
    // A screen opened later, again without an area in its argument, opens at the area kept.
    assertEquals(2, await(subscriptionViewModel().pricesState) { it != null }!!.selectedAreaId)
  }

  @Test
  fun anUnpaidPurchaseAsksForAPaymentMethodForThePlansAmount() {
    val viewModel = subscriptionViewModel()
    // single fails the test if plan 12 is missing or listed more than once.
    val monthOfRides = await(viewModel.pricesState) { it != null }!!.subscriptions.single { it.id == 12 }
    viewModel.onSubscriptionItemClick(monthOfRides)

    // Below the amount from which plans go without asking, the rider confirms first.
    viewModel.onPurchaseButtonClick()
    // The first command is the confirmation dialog, whose ok code ties the later result back to
    // this purchase.
    assertEquals(viewModel.purchaseConfirmationCode, dialogArgs(nextCommand(navigator)).okCode)
    // Sends the confirmation code back to the view model as a screen result, as a confirmed dialog
    // returns it, so the purchase can go on.
    runBlocking { ResultRouter(viewModel).routeEvent(ScreenResult(viewModel.purchaseConfirmationCode)) }

    // Charging is off in this test, so the purchase goes unpaid and the next command is the dialog
    // asking for a payment method.
    val paymentDialog = dialogArgs(nextCommand(navigator))
    assertEquals(viewModel.openPaymentMethodCode, paymentDialog.okCode)
    assertEquals(DialogIcon.ResDialogIcon(2131232053), paymentDialog.icon)
    assertEquals("Add a way to pay €29.99 for Month of rides.", paymentDialog.message)
    // Waits for loading to end, so the purchase's steps are done before the next result is routed.
    await(viewModel.loadingState) { !it }

    runBlocking { ResultRouter(viewModel).routeEvent(ScreenResult(viewModel.openPaymentMethodCode)) }
    val paymentMethod = routeArgument(nextCommand(navigator) as NavCommand, PaymentMethodArgs::class.java)
    // The payment-method screen gets the plan's amount in cents: €29.99 becomes 2999.
    assertEquals(PaymentMethodArgs("SHARING", 2999L, true, true), paymentMethod)
  }

  @Test
  fun aPaidPurchaseClosesTheScreenAndABoughtPlanIsRefusedWithItsMessage() {
    // The payment stand-in charges only when the test lets it.
    Subscriptions.chargesSucceed = true
    val viewModel = subscriptionViewModel()
    val plans = await(viewModel.pricesState) { it != null }!!
    val unlimited = plans.subscriptions.single { it.id == 13 }
    viewModel.onSubscriptionItemClick(unlimited)
    // At or above the backend's amount the purchase starts without asking.
    assertTrue(unlimited.amount >= plans.skipConfirmDialogFromAmount!!)
    viewModel.onPurchaseButtonClick()
    // A paid purchase hands the navigator a NavigationAction rather than a dialog.
    assertTrue(nextCommand(navigator) is NavigationAction)
    assertEquals(true, await(viewModel.pricesState) { it?.isActiveSubscriptionFlow == true }?.isActiveSubscriptionFlow)

    // Plan 13 is now held, so opening it again gives a dialog with the refusal as its message and
    // the plan's title as its title, and loading ends.
    viewModel.openSubscription(13)
    assertEquals(listOf("You already have this plan.", "Month unlimited"), dialogArgs(nextCommand(navigator)).let { listOf(it.message, it.title) })
    assertFalse(viewModel.loadingState.value)
  }

  @Test
  fun cancellingAPlanClosesTheDialogWithItsIdAndAPlanNotHeldIsRefused() {
    Subscriptions.chargesSucceed = true
    val bus = EventBus()
    // Its own bus, so the refusal below is the only event bus.eventFlow can show.
    val runner = MultiTypeHandler(bus, component.moshiProvider.get(), Dispatchers.IO)
    val store = PreferenceStore(component.apiClientProvider.get(), component.moshiProvider.get(), Dispatchers.IO)
    val buyer = subscriptionViewModel()
    await(buyer.pricesState) { it != null }
    // Plan 11 is bought first, through the subscription screen, so that there is a held plan to
    // cancel.
    buyer.openSubscription(11)
    assertTrue(nextCommand(navigator) is NavigationAction)

    val cancel = CancelSubscriptionViewModel(argument(CancelSubscriptionArgs(11)), component.apiClientProvider.get(), navigator, runner, store)
    cancel.onConfirmClick()
    // Cancelling pops back to the dialog's own route inclusively, passing RESULT_KEY with the
    // plan's id as the result.
    val closing = nextCommand(navigator) as NavRouteCommand
    assertEquals(CancelSubscriptionViewModel.ROUTE, closing.route)
    assertTrue(closing.inclusive)
    assertEquals(CancelSubscriptionViewModel.RESULT_KEY to 11, closing.result!!.key to closing.result!!.value)
    // Waits for the first cancellation to finish before confirming again.
    await(cancel.loadingState) { !it }

    // The plan is the rider's no more: cancelling it again is refused, and the dialog stays.
    cancel.onConfirmClick()
    // The second refusal arrives as a message on the runner's bus rather than as a navigation
    // command.
    val message = await(bus.eventFlow) { true } as MessageCommand
    assertEquals("You have no such plan to cancel.", message.message)
    await(cancel.loadingState) { !it }
  }

  // Fleets

  private fun joinFleetViewModel(type: String): JoinFleetViewModel = JoinFleetViewModel(
    argument(JoinFleetArgs(type)),
    component.apiClientProvider.get(),
    navigator,
    component.requestRunnerProvider.get(),
    component.joinFleetUseCaseProvider.get(),
  )

  @Test
  fun theAccessCodeTakesUpTo32LettersAndDigitsUpperCased() {
    val viewModel = joinFleetViewModel("SHARING")
    // Lower-case letters are upper-cased. A code with a hyphen, or with 33 letters, is not taken
    // and the field keeps its last value, while an empty input clears the field.
    viewModel.onAccessCodeChange("campus24")
    assertEquals("CAMPUS24", viewModel._accessCodeField.text)
    viewModel.onAccessCodeChange("campus-24")
    viewModel.onAccessCodeChange("A".repeat(33))
    assertEquals("CAMPUS24", viewModel._accessCodeField.text)
    viewModel.onAccessCodeChange("")
    assertEquals("", viewModel._accessCodeField.text)
  }

  // Loyalty

  @Test
  fun withoutALevelAClickJoinsItThenItOpensItsPageAndOtherLevelsAreRefused() {
    val viewModel = LoyaltyViewModel(
      component.apiClientProvider.get(), navigator, NetworkMonitor(app), component.localStorageProvider.get(),
      component.requestRunnerProvider.get(),
    )
    // Loyalty was reset before the test, so the levels load with no active level.
    val loaded = await(viewModel.uiState) { it.data != null }.data!!
    assertEquals(listOf("Starter", "Regular", "Pro"), loaded.levels.map { it.title })
    assertNull(loaded.activeLevel)
    val celebrations = mutableListOf<Unit>()
    // An Unconfined collector records each animation event as it is emitted, without waiting for a
    // looper.
    val watching = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.animationEvents.collect { celebrations += it } }

    viewModel.onLevelClick(2)
    // A null pendingJoin together with an active level means the join has finished.
    val joined = await(viewModel.uiState) { it.data?.activeLevel != null && it.pendingJoin == null }.data!!
    assertEquals(2, joined.activeLevel!!.level)
    assertEquals(2, joined.selectedLevel)
    // Joining level 2 gives exactly one celebration.
    awaitTrue { celebrations.size == 1 }

    // A click on the held level opens its page instead of joining, and celebrates a second time.
    viewModel.onLevelClick(2)
    val page = routeArgument(nextCommand(navigator) as NavCommand, WebViewArgs::class.java)
    assertTrue(page.url, page.url.endsWith("/loyalty/level/2"))
    awaitTrue { celebrations.size == 2 }

    // Another level can't be joined while one runs that has no reward yet.
    viewModel.onLevelClick(3)
    val texts = component.localStorageProvider.get().strings.value
    // The dialog's title is the text the same storage holds for the key, so the check follows
    // whatever text that key maps to.
    assertEquals(texts["loyalty.cant.join.while.ongoing"], dialogArgs(nextCommand(navigator)).title)
    // Stops the collector so it doesn't outlive the test.
    watching.cancel()
  }

  @Test
  fun thePriceEstimateIsTheMeanPriceOfTheRidersRides() {
    val fleets = component.walletAccountProvider.get()
    // With no rides recorded, calculate gives null.
    assertNull(runBlocking { fleets.calculate() })
    RideHistory.record("SHARING", "Scooter ride", 250, 12, 2400)
    RideHistory.record("TAXI", "Taxi ride", 1150, 20, 8000)
    // The mean of the two rides' prices, in cents: (250 + 1150) / 2 = 700.
    assertEquals(700L, runBlocking { fleets.calculate() })
  }

  // Ride history

  @Test
  fun aRidesDetailsLoadByItsIdWithinItsKindAndARideOfAnotherKindGivesNone() {
    // record returns the new ride's id, which both lookups below use.
    val id = RideHistory.record("SHARING", "Scooter ride", 250, 12, 2400)
    fun details(args: RideHistoryDetailsArgs) = RideHistoryDetailsViewModel(
      argument(args), ConfigRepository(component.apiClientProvider.get(), Dispatchers.IO), navigator,
      component.apiClientProvider.get(), component.requestRunnerProvider.get(), component.eventBus.get(),
    )
    val viewModel = details(RideHistoryDetailsArgs(id, "SHARING"))
    @Suppress("UNCHECKED_CAST")
    val shown = await(viewModel.rideDetailsState as Flow<RideDetails?>) { it != null }!!
    assertEquals("Scooter ride", shown.title)
    // drop(1) skips the first row. The others show 12 minutes, 2400 metres as 2.4 km and 250 cents
    // as €2.50.
    assertEquals(listOf("Duration" to "12 min", "Distance" to "2.4 km", "Price" to "€2.50"), shown.rows.drop(1).map { it.label to it.value })

    // The same id looked up under TAXI finds no ride.
    val unknown = details(RideHistoryDetailsArgs(id, "TAXI"))
    val loads = mutableListOf<Any?>()
    val watching = CoroutineScope(Dispatchers.Unconfined).launch { unknown.rideDetailsState.collect { loads += it } }
    // Half a second of real time for the load, then the main looper runs whatever was posted to
    // it, before the collector stops.
    Thread.sleep(500)
    shadowOf(Looper.getMainLooper()).idle()
    watching.cancel()
    // Only the initial null was seen, so no details were emitted, and loading ended false.
    assertEquals(listOf<Any?>(null), loads)
    assertEquals(false, unknown.loadingState.value)
  }

  // Sharing

  @Test
  fun theShareIntentsCarryTheRidersNameAndTheAppsName() {
    val preferences = component.preferencesProvider.get()
    runBlocking {
      // The rider's name is saved and the settings loaded before the share view model reads them.
      preferences.updateUser("Anna", null, null)
      preferences.loadSettings()
    }
    val texts = component.localStorageProvider.get()
    // A key with no text reads as itself, so "share.sms" reading as anything else means the texts
    // have loaded.
    await(texts.strings) { it["share.sms"] != "share.sms" }
    val viewModel = ShareViewModel(
      component.apiClientProvider.get(), component.appDispatchers.get(), component.joinFleetUseCaseProvider.get(), preferences, navigator,
    )
    // An Unconfined scope starts each share action at once on this thread.
    val scope = ContextScope(Dispatchers.Unconfined)

    LaunchInScopeAction(scope, viewModel, 0).invoke()
    // shareIntents emits a function of a Context, and calling it with the app gives the Intent.
    // Index 0 gives the SMS intent, 1 the email intent, and 2 an intent wrapping another in
    // EXTRA_INTENT.
    val sms = await(viewModel.shareIntents) { true }(app)
    assertEquals(listOf("android.intent.action.SENDTO", "smsto:"), listOf(sms.action, sms.data.toString()))
    assertEquals("Anna rides with Rider. Join with my code!", sms.getStringExtra("sms_body"))

    LaunchInScopeAction(scope, viewModel, 1).invoke()
    val email = await(viewModel.shareIntents) { true }(app)
    assertEquals("mailto:", email.data.toString())
    assertEquals("Join me on the app", email.getStringExtra(Intent.EXTRA_SUBJECT))
    assertEquals("Anna rides with Rider. Join with my code!", email.getStringExtra(Intent.EXTRA_TEXT))

    LaunchInScopeAction(scope, viewModel, 2).invoke()
    val other = await(viewModel.shareIntents) { true }(app).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
    assertEquals("Anna invites you to ride with Rider.", other.getStringExtra(Intent.EXTRA_TEXT))
  }

  // Helpers

  private fun dialogArgs(command: NavigationEventBase): DialogArgs {
    val route = (command as NavCommand).route
    // The part of DialogFactory.ROUTE before '{' is its fixed prefix, so a command to any other
    // route fails here before its argument is decoded.
    assertTrue(route, route.startsWith(DialogFactory.ROUTE.substringBefore('{')))
    return routeArgument(command, DialogArgs::class.java)
  }
}
