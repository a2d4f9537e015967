/*
 * Builds SecondActivity under Robolectric, with the backend server started first, and checks the
 * index-keyed view-model factory in two ways. The first test runs every index from 0 to 94 through
 * ComponentFactory. Each index gets a FactoryContext made from the activity component's singleton
 * and retained components, plus a SavedStateHandle filled from that index's route arguments. The
 * test then matches what the factory makes against ViewModelClassKeys.CLASSES at the same index.
 * The second test goes through Compose navigation: the navigator opens a web view route, and the
 * test checks the view model that the entry's hiltViewModel() call returns.
 */
package app.activity

import app.rental.Addon
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.composable
import app.navigation2.RouteArguments
import app.ui.systembars.BaseViewModel
import app.ui.locals.LocalLocalization
import backend.BackendServer
import loyalty.LoyaltyViewModel
import main.NavigationHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tormevan.app.R
import tormevan.app.RiderApp
import tormevan.app.Screen
import tormevan.app.features.SecondActivity
import tormevan.app.ui.screens.addpromocode.AddPromoArgs
import tormevan.app.ui.screens.codeinput.CodeInputArgs
import tormevan.app.ui.screens.corporateaccounts.CorporateAccountsArgs
import tormevan.app.ui.screens.garravex.JoinFleetArgs
import tormevan.app.ui.screens.home.taxi.chooseonmap.TaxiChoosePlaceOnMapArgs
import tormevan.app.ui.screens.home.taxi.lookingdriver.TaxiLookingDriverArgs
import tormevan.app.ui.screens.home.taxi.requestride.TaxiRequestRideArgs
import tormevan.app.ui.screens.home.taxi.ride.TaxiRideArgs
import tormevan.app.ui.screens.morevehicleactions.MoreVehicleActionsArgs
import tormevan.app.ui.screens.paymentcardadded.PaymentCardAddedArgs
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs
import tormevan.app.ui.screens.paymentsuccess.PaymentSuccessArgs
import tormevan.app.ui.screens.phoneconfirmation.PhoneConfirmationArgs
import tormevan.app.ui.screens.renlalor.RenlaLorArgs
import tormevan.app.ui.screens.rentalcalendar.CalendarDialogArgs
import tormevan.app.ui.screens.reportdamage.ReportDamageArgs
import tormevan.app.ui.screens.reportdamagephoto.ReportDraveTorArgs
import tormevan.app.ui.screens.reservation.ReservationArgs
import tormevan.app.ui.screens.ridehistorydetails.RideHistoryDetailsArgs
import tormevan.app.ui.screens.ridehistorylist.RideHistoryListArgs
import tormevan.app.ui.screens.startride.StartRideArgs
import tormevan.app.ui.screens.subscriptioncancel.CancelSubscriptionArgs
import tormevan.app.ui.screens.subscriptions.SubscriptionArgs
import tormevan.app.ui.screens.taxicancelbooking.CancelTaxiBookingArgs
import tormevan.app.ui.screens.taxiwheretogo.TaxiWhereToGoArgs
import tormevan.app.ui.screens.tutorial.TutorialArgs
import tormevan.app.ui.screens.wallet.WalletArgs
import tormevan.app.ui.screens.webpayment.WebPaymentArgs
import tormevan.app.ui.screens.webview.WebViewArgs
import tormevan.app.ui.screens.welnotia.WelnoTiaArgs
import webview.WebViewViewModel
import java.net.URLDecoder

/**
 * The view-model factory of the DI: each of ComponentFactory's cases builds its view model from
 * SecondActivity's component, and a screen's hiltViewModel() inside a back stack entry (or the
 * activity's own view model provider) gets the view model that ComponentFactory makes, with the
 * entry's arguments.
 */
@RunWith(RobolectricTestRunner::class)
class ComponentFactoryTest {

  /**
   * A getter, so each use reads the current Robolectric application and reaches its component and
   * string resources through it.
   */
  private val app get() = RuntimeEnvironment.getApplication() as RiderApp

  @Before
  fun startBackend() {
    // Runs before each test, and so before any activity or view model is built, at the base URL
    // taken from the app's resources.
    BackendServer.start(app.getString(R.string.api_base_url))
  }

  /** The route arguments of the view models that read theirs when they are built, by index. */
  private val routeArguments: Map<Int, Any> = mapOf(
    0 to PaymentSuccessArgs(null, null),
    1 to AddPromoArgs(null),
    2 to tormevan.app.ui.screens.addoninfo.AddonInfoArgs(Addon(1, "Helmet", "0.50", false), false, 101, true),
    4 to tormevan.app.ui.screens.backenddialog.BackendDialogArgs("🙂", "Notice", "The service is back."),
    5 to CalendarDialogArgs(null, null),
    10 to CancelSubscriptionArgs(3),
    16 to CodeInputArgs(),
    17 to RenlaLorArgs("TAXI", null),
    18 to CorporateAccountsArgs("TAXI"),
    22 to tormevan.app.ui.screens.endridephoto.EndRidePhotoArgs(true, listOf("front", "back"), "Car GH78", 104),
    23 to tormevan.app.ui.screens.endride.EndRideArgs(104, "SHARING", "Car GH78", null, true),
    31 to JoinFleetArgs("SHARING"),
    33 to tormevan.app.ui.screens.belmetra.BelmeTraArgs("Allow your precise location"),
    40 to MoreVehicleActionsArgs(7, "S-7", null, false),
    43 to PaymentCardAddedArgs(null),
    45 to PaymentMethodArgs(),
    47 to PhoneConfirmationArgs("+44", "7700900123", true, false),
    50 to WelnoTiaArgs(null, 0L, 1, "TAXI"),
    54 to ReportDraveTorArgs(false),
    55 to ReportDamageArgs(7),
    56 to ReservationArgs(7, "S-7", null),
    57 to RideHistoryDetailsArgs(2, "SHARING"),
    58 to RideHistoryListArgs("SHARING"),
    68 to StartRideArgs("SHARING", 7, null, "S-7", null, emptyList(), null),
    70 to SubscriptionArgs(null),
    74 to TaxiChoosePlaceOnMapArgs(emptyList(), 0),
    75 to CancelTaxiBookingArgs(5),
    77 to TaxiLookingDriverArgs(5, emptyList(), 1, 0L),
    79 to TaxiRequestRideArgs(emptyList()),
    80 to TaxiRideArgs(5),
    83 to TaxiWhereToGoArgs(0),
    89 to TutorialArgs("welcome"),
    90 to WalletArgs("TAXI"),
    91 to WebPaymentArgs("https://pay.test/1", null, null),
    92 to WebViewArgs("https://pay.test/terms", "Terms"),
  )

  /**
   * An index with no entry in routeArguments gets an empty handle. Otherwise RouteArguments.fill
   * writes the arguments into the "{argumentPlaceholder}" template, and the URL-decoded result is
   * stored under the same key that the route pattern in the second test uses.
   */
  private fun savedState(args: Any?): SavedStateHandle =
    if (args == null) SavedStateHandle()
    else SavedStateHandle(mapOf("argumentPlaceholder" to URLDecoder.decode(RouteArguments.fill("{argumentPlaceholder}", args), "utf-8")))

  @Test
  fun everyCaseBuildsItsViewModelFromTheActivitysComponent() {
    // setup() takes the activity through creation and resume, so its generated component exists.
    val activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
    val activityComponent = activity.generatedComponent()
    // The asserts below use assertSame, so the provider has to return this same navigator instance
    // to every view model.
    val navigator = app.component.navigatorProvider.get()
    // The range 0..94 includes both ends, so there are 95 cases, and CLASSES needs an entry for
    // each index.
    for (index in 0..94) {
      // Each index gets a fresh context and saved state, so no case sees another case's arguments.
      val context = FactoryContext(activityComponent.singletonComponent, activityComponent.retainedComponent, savedState(routeArguments[index]))
      val made = ComponentFactory(context.component, context.module, context, index).get()
      // isInstance also lets a subclass of the expected class pass.
      assertTrue("case $index made ${made.javaClass.name}", ViewModelClassKeys.CLASSES[index].isInstance(made))
      // A view model on BaseViewModel gets the app's navigator under both its names.
      if (made is BaseViewModel) {
        assertSame("case $index", navigator, made.dataSource)
        assertSame("case $index", navigator, made.navigator)
      }
    }
  }

  @Test
  fun aScreensHiltViewModelIsTheOneComponentFactoryMakesWithItsEntrysArguments() {
    val activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
    val navigator = app.component.navigatorProvider.get()
    // The activity's own provider: a view model of the key set comes from ComponentFactory.
    assertSame(navigator, ViewModelProvider.create(activity)[LoyaltyViewModel::class].navigator)

    // Screen wraps the activity's ComposeView, and the content set below replaces whatever the
    // activity showed.
    val screen = Screen(activity)
    val texts = app.component.localStorageProvider.get()
    val shown = ArrayList<WebViewViewModel>()
    screen.composeView.setContent {
      // The localization comes from the local storage's strings flow, and the value is re-read on
      // each recomposition.
      CompositionLocalProvider(LocalLocalization provides texts.strings.collectAsState().value) {
        NavigationHost("homeRoute") {
          composable("homeRoute") {}
          // Each composition of this entry appends the view model it got. The list therefore
          // records every composition, and the identity check at the end relies on that.
          composable("webViewRoute/{argumentPlaceholder}") { shown += hiltViewModel<WebViewViewModel>() }
        }
      }
    }
    // The first composition has to run so the host and its start route exist before navigate is
    // called.
    screen.settle()
    val args = WebViewArgs("https://pay.test/terms", "Terms")
    // The command uses the same template and arguments, so the entry's saved state holds the
    // encoded WebViewArgs.
    navigator.navigate(RouteArguments.command("webViewRoute/{argumentPlaceholder}", args))
    val end = System.currentTimeMillis() + 10_000
    // The navigation does not take effect at once, so the loop settles and sleeps until the entry
    // has composed or ten seconds pass; if nothing was composed, shown.last() throws.
    while (shown.isEmpty() && System.currentTimeMillis() < end) { screen.settle(); Thread.sleep(10) }
    val viewModel = shown.last()
    // The arguments decoded from the entry's saved state compare equal to the ones that were sent.
    assertEquals(args, viewModel.args)
    assertSame(navigator, viewModel.navigator)
    // The entry keeps the one view model it was given.
    screen.settle()
    assertTrue(shown.all { it === viewModel })
  }
}
