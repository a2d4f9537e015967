/*
 * Tests support, the tutorial, ride history and the selection dialog at two levels. At one level,
 * view models are built by hand against the backend server; at the other, route graphs are
 * composed on a Screen. View models get this class's Navigator, and tests read what they asked for
 * with nextCommand and decode route arguments with routeArgument. Composed routes go through
 * routeScreen and showRoute with the app component, whose own navigator drives the shown graph.
 * Some routes in those graphs only record their decoded JSON argument.
 */
package app.support

import android.content.Intent
import android.os.Looper
import androidx.compose.foundation.layout.Column
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import app.navigation2.NavCommand
import app.navigation2.NavRouteCommand
import app.navigation2.NavigationEventBase
import app.navigation2.Navigator
import app.navigation2.RouteArguments
import app.selection.SelectionComposables
import app.tutorial.TutorialComposables
import app.ui.delay.SupportSelectAreaComposables
import backend.BackendServer
import backend.RideHistory
import com.squareup.moshi.Moshi
import compose.RideHistoryListViewModel
import config.ConfigRepository
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.Dispatchers
import onboarding.OnboardingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import selection.SelectionResult
import selection.SelectionViewModel
import tormevan.app.R
import tormevan.app.RiderApp
import tormevan.app.Screen
import tormevan.app.argument
import tormevan.app.await
import tormevan.app.awaitTrue
import tormevan.app.features.SecondActivity
import tormevan.app.nextCommand
import tormevan.app.routeArgument
import tormevan.app.routeScreen
import tormevan.app.showRoute
import tormevan.app.ui.screens.ridehistorydetails.RideHistoryDetailsArgs
import tormevan.app.ui.screens.ridehistorylist.RideHistoryListArgs
import tormevan.app.ui.screens.selection.SelectionArgs
import tormevan.app.ui.screens.selection.SelectionItem
import tormevan.app.ui.screens.tutorial.TutorialArgs
import tormevan.app.ui.screens.webview.WebViewArgs
import java.net.URLDecoder

/**
 * Support, the tutorial, the ride history list and the small dialogs (no internet, selection):
 * their view models against the backend stand-in, and their route contents on SecondActivity's
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
class SupportAndDialogsTest {

  /**
   * A getter, so the application is looked up on each use rather than kept in the instance.
   */
  private val app get() = RuntimeEnvironment.getApplication() as RiderApp
  private val component get() = app.component
  /**
   * JUnit builds a new test instance per test, so each test gets a fresh Navigator. It is not the
   * component's navigator that composed routes follow.
   */
  private val navigator = Navigator()

  @Before
  fun startBackend() {
    // Starts the server on the URL held in the app's api_base_url string, before any view model or
    // screen is built.
    BackendServer.start(app.getString(R.string.api_base_url))
    RideHistory.reset()
  }

  // Ride history list

  private fun rideHistoryList(type: String) = RideHistoryListViewModel(
    argument(RideHistoryListArgs(type)),
    ConfigRepository(component.apiClientProvider.get(), Dispatchers.IO),
    component.localStorageProvider.get(),
    navigator,
    component.preferencesProvider.get(),
  )

  @Test
  fun theListPagesThroughTheRidesOfItsKindNewestFirstAndOpensARidesDetails() {
    // Twelve sharing rides, priced from 150 to 1800 in steps of 150, plus one taxi ride that the
    // sharing list must leave out.
    val ids = (1..12).map { RideHistory.record("SHARING", "Scooter ride $it", 150L * it, 10, 1000) }
    RideHistory.record("TAXI", "Taxi ride", 1200, 20, 8000)
    val viewModel = rideHistoryList("SHARING")
    // Two pages of the backend (ten rides, then two) come in one after the other.
    val rides = await(viewModel.rideHistory) { it.size == 12 }
    // Newest first, so the ids come in the reverse of their recording order: Scooter ride 12
    // leads.
    assertEquals(ids.reversed(), rides.map { it.id })
    assertTrue(rides.none { it.title == "Taxi ride" })

    // ids[3] is Scooter ride 4. Its click must emit a navigation command, read back below.
    viewModel.onRideHistoryItemClick(ids[3])
    val command = nextCommand(navigator) as NavCommand
    assertTrue(command.route, command.route.startsWith("rideHistoryDetailsRoute/"))
    // The details route carries the ride's id together with the list's kind, decoded from the
    // command's route.
    assertEquals(RideHistoryDetailsArgs(ids[3], "SHARING"), routeArgument(command, RideHistoryDetailsArgs::class.java))
  }

  // Support

  @Test
  fun supportShowsTheAreasWaysToReachItAndThePickedAreasOnes() {
    val viewModel = support.SupportViewModel(navigator, component.apiClientProvider.get(), component.localStorageProvider.get())
    // The view model settles on area 1, which is City centre, the first of the two areas listed.
    await(viewModel.areaId) { it == 1 }
    assertEquals(listOf("City centre", "Airport"), viewModel.areas.value.map { it.name })
    assertEquals("SHARING", viewModel.supportInfo.tutorialId)
    // single fails if the area lists no email row or more than one.
    val cityEmail = viewModel.items.value.filterIsInstance<tormevan.rider.data.support.EmailSupportScreenItem>().single()
    assertEquals("help@city.example", cityEmail.email.address)

    // Picking area 2 changes both the tutorial id and the rows: only one web page is listed there.
    viewModel.onAreaSelected(2)
    await(viewModel.areaId) { it == 2 }
    assertEquals("RENTAL", viewModel.supportInfo.tutorialId)
    val pages = viewModel.items.value.filterIsInstance<tormevan.rider.data.support.WebSupportScreenItem>()
    assertEquals(listOf("Frequently asked questions"), pages.map { it.webType.title })
  }

  @Test
  fun supportsRowsOpenThePageTheTutorialTheChatAndTheDialerAndTheSheetPicksTheArea() {
    // The component's navigator, not this class's, drives the composed graph, so the pop below
    // acts on the shown screen.
    val appNavigator = component.navigatorProvider.get()
    val opened = mutableListOf<String>()
    // Support and its area sheet are composed as in the app. The web view and tutorial routes only
    // append their decoded JSON argument to opened, so each tap is checked by what it would open.
    val screen = screen {
      composable("supportRoute/{argumentPlaceholder}", content = SupportComposables.composable)
      dialog("supportSelectAreaRoute") { entry -> Column { SupportSelectAreaComposables.composable(this, entry) } }
      composable("webViewRoute/{argumentPlaceholder}") { entry ->
        opened += routeJson(entry.savedStateHandle.get<String>("argumentPlaceholder"))
      }
      composable("tutorialRoute/{argumentPlaceholder}") { entry ->
        opened += routeJson(entry.savedStateHandle.get<String>("argumentPlaceholder"))
      }
    }
    // The user is loaded into preferences, blocking, before the support route is shown.
    runBlockingLoad()
    show(screen, support.SupportRoute) { "Write to us" in screen.texts() && "City centre" in screen.texts() }

    screen.tap("Call us")
    // Robolectric records started activities instead of running them. The dial intent carries the
    // number as tel: data.
    val dial = shadowOf(app).nextStartedActivity
    assertEquals(Intent.ACTION_DIAL, dial.action)
    assertEquals("tel:+37120000001", dial.dataString)
    screen.tap("Write to us")
    assertEquals(listOf("help@city.example"), shadowOf(app).nextStartedActivity.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())

    // The chat count is read just before the tap, so the check holds whatever came earlier: one
    // tap adds exactly one.
    val chats = Intercom.client().messengerShown()
    screen.tap("Chat with us")
    assertEquals(chats + 1, Intercom.client().messengerShown())

    screen.tap("City centre")
    awaitTrue { screen.settle(); "Airport" in screen.texts() }
    screen.tap("Airport")
    // After Airport is picked, Write to us must address that area's email. awaitTrue retries,
    // settling each time, until it does.
    awaitTrue { screen.settle(); "airport@city.example" == lastEmail(screen) }

    screen.tap("How it works")
    awaitTrue { screen.settle(); opened.isNotEmpty() }
    // The tutorial opened for area 2 is RENTAL, the id the view model test found for that area.
    assertEquals(TutorialArgs("RENTAL"), Moshi.Builder().build().adapter(TutorialArgs::class.java).fromJson(opened.last()))
    // Popping the tutorial route inclusively brings support back, so its rows can be tapped again.
    appNavigator.navigate(NavRouteCommand("tutorialRoute/{argumentPlaceholder}", true))
    awaitTrue { screen.settle(); "Write to us" in screen.texts() }
    screen.tap("Frequently asked questions")
    // opened keeps every argument, so the wait is on the latest one pointing at the faq page.
    awaitTrue { screen.settle(); opened.last().contains("support/pages/faq") }
    val page = Moshi.Builder().build().adapter(WebViewArgs::class.java).fromJson(opened.last())!!
    assertEquals("Frequently asked questions", page.title)
    assertTrue(page.url, page.url.endsWith("/support/pages/faq"))
  }

  private fun lastEmail(screen: Screen): String? {
    screen.tap("Write to us")
    // Each call taps Write to us and takes the next started activity. It gives null if none
    // started, and single throws if more than one address is set.
    return shadowOf(app).nextStartedActivity?.getStringArrayExtra(Intent.EXTRA_EMAIL)?.single()
  }

  private fun runBlockingLoad() {
    // runBlocking holds the test thread until loadUser returns.
    kotlinx.coroutines.runBlocking { component.preferencesProvider.get().loadUser() }
  }

  // Tutorial

  @Test
  fun theTutorialGoesPageByPageAndClosesWhenFinishedOrSkipped() {
    val viewModel = OnboardingViewModel(
      argument(TutorialArgs("RENTAL")),
      component.apiClientProvider.get(),
      navigator,
      component.sessionStoreProvider.get(),
      component.localStorageProvider.get(),
    )
    // Blocks until the RENTAL pages have come from the backend.
    val pages = await(viewModel.uiState) { it.pages.isNotEmpty() }.pages
    assertEquals(listOf("Book a car", "Open the doors"), pages.map { it.title })
    viewModel.onNextClick()
    assertEquals(1, viewModel.uiState.value.page)
    viewModel.onNextClick()
    // Next on the last page closes the tutorial with a route command for its own route.
    assertEquals("tutorialRoute/{argumentPlaceholder}", (nextCommand(navigator) as NavRouteCommand).route)
    viewModel.onSkipClick()
    // Skip also closes it, with an inclusive pop.
    assertTrue((nextCommand(navigator) as NavRouteCommand).inclusive)
  }

  @Test
  fun theTutorialRouteShowsItsPagesAndAnUnknownTutorialHasNone() {
    val screen = screen { composable("tutorialRoute/{argumentPlaceholder}", content = TutorialComposables.composable) }
    show(screen, RouteArguments.command("tutorialRoute/{argumentPlaceholder}", TutorialArgs("SHARING"))) { "Find a vehicle" in screen.texts() }
    // SHARING has three pages, so the counter starts at 1 of 3.
    assertTrue("1 of 3" in screen.texts())
    screen.tap("Next")
    awaitTrue { screen.settle(); "Scan to ride" in screen.texts() }
    screen.tap("Skip")
    awaitTrue { screen.settle(); "Scan to ride" !in screen.texts() }

    val unknown = OnboardingViewModel(
      argument(TutorialArgs("TAXI")), component.apiClientProvider.get(), navigator,
      component.sessionStoreProvider.get(), component.localStorageProvider.get(),
    )
    // The unknown tutorial's load gets 300 ms off the main thread, then idling the main looper
    // runs what it posted. Its pages must still be empty.
    Thread.sleep(300)
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(unknown.uiState.value.pages.isEmpty())
  }

  // Small dialogs

  @Test
  fun aPickedItemClosesTheSelectionWithItsKey() {
    val items = listOf(SelectionItem("card", "Card"), SelectionItem("bank", "Bank transfer"))
    val viewModel = SelectionViewModel(argument(SelectionArgs("Pay with", items)), navigator)
    viewModel.onItemClick(items[1])
    val command = nextCommand(navigator) as NavRouteCommand
    assertEquals("selectionRoute/{argumentPlaceholder}", command.route)
    assertEquals("SelectionNavigationResult", command.result!!.key)
    // Picking the second item closes the selection route. Its result, under
    // SelectionNavigationResult, holds the item's key, bank.
    assertEquals("bank", (command.result!!.value as SelectionResult).id)

    val screen = screen {
      dialog("selectionRoute/{argumentPlaceholder}", content = SelectionComposables.composable)
    }
    show(screen, RouteArguments.command("selectionRoute/{argumentPlaceholder}", SelectionArgs("Pay with", items))) { "Bank transfer" in screen.texts() }
    screen.tap("Card")
    // In the composed dialog a tap on Card closes it, so its title is gone.
    awaitTrue { screen.settle(); "Pay with" !in screen.texts() }
  }

  // Helpers

  private fun routeJson(argument: String?): String =
    URLDecoder.decode(argument!!, "utf-8")

  /**
   * Every composed screen here is built from the app component with the "support.title" key and
   * the given graph.
   */
  private fun screen(graph: androidx.navigation.NavGraphBuilder.() -> Unit): Screen = routeScreen(component, "support.title", graph)

  /**
   * until is the check that tells when the route's content is shown.
   */
  private fun show(screen: Screen, command: NavigationEventBase, until: () -> Boolean) = showRoute(component, screen, command, until)
}
