/*
 * Drives the whole rider app on Robolectric the way a rider would. Each test starts it at home or
 * at sign-up through AppStart, taps controls by their visible text, and waits with screen.await
 * until a check on the shown texts holds. The backend's Subscriptions, Loyalty and RideHistory
 * objects are reset before every test, and some tests seed rides or allow charges before the app
 * starts. Screens reached only through the Navigator are opened with AppStart.open, a route
 * pattern and an argument object. Two helpers walk the drawer to plans and fleets, and marked
 * finds checked fleet rows by their rendered pixels.
 */
package app.support

import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.Loyalty
import backend.RideHistory
import backend.Subscriptions
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import theme.ColorTokens
import tormevan.app.AppLauncher
import tormevan.app.AppStart
import tormevan.app.Screen
import tormevan.app.await
import tormevan.app.back
import tormevan.app.ui.screens.backenddialog.BackendDialogArgs
import tormevan.app.ui.screens.ridehistorylist.RideHistoryListArgs
import tormevan.rider.data.DialogButton

/**
 * The rider's services from the program's start: subscriptions and their questions, loyalty,
 * fleets, ride history and a ride's details, support and its pages, and the app's dialogs. Each
 * opens from home's drawer, or through the app's Navigator with its route and argument class, or
 * from sign-up by tapping, and goes on by tapping. Nothing in the app opens the no-internet and
 * general error dialogs, so they open by their routes.
 */
@RunWith(RobolectricTestRunner::class)
class ServicesJobsTest {

  /**
   * Runs before every test, so one test's purchases, joined levels and recorded rides are not seen
   * by the next. Tests that record rides do so after this and before the app starts.
   */
  @Before
  fun servicesAsNew() {
    Subscriptions.reset()
    Loyalty.reset()
    RideHistory.reset()
  }

  @Test
  fun anUnpaidPlanOfThePickedAreaIsConfirmedThenAskedAWayToPay() {
    val screen = AppStart.home()
    cityCentrePlans(screen)
    // The area sheet starts hidden, its areas not read out; the area's name opens it.
    screen.await("the plans with the first picked") { "Buy for €4.99" in screen.texts() }
    assertTrue("Airport" !in screen.texts())
    screen.tap("Month of rides")
    // Another area picked: the plan picked before is none of its plans, and is no longer the one to buy.
    screen.tap("City centre")
    screen.await("the areas again") { "Airport" in screen.texts() }
    screen.tap("Airport")
    // Both texts are awaited before Airport week is tapped, so the buy button already shows the
    // airport's €14.99 once the area changes. City centre's €4.99 likewise showed without a tap.
    screen.await("the airport's plan to buy") { "Airport week" in screen.texts() && "Buy for €14.99" in screen.texts() }
    screen.tap("Airport week")
    screen.tap("Buy for €14.99")
    // Unlike the €59.99 plan of a later test, this purchase first shows a confirmation dialog.
    screen.await("the purchase is confirmed first") { "Buy this plan?" in screen.texts() }
    screen.tap("Confirm")
    // Unpaid, the backend refuses the purchase until the rider adds a way to pay.
    screen.await("a way to pay is asked for") { "Add a way to pay €14.99 for Airport week." in screen.texts() }
    screen.tap("Close")
    // After Close the payment dialog is gone and the airport plans are still listed, so the picked
    // area survives the refused purchase.
    screen.await("back on the plans") { "Payment needed" !in screen.texts() && "Airport week" in screen.texts() }
  }

  /** Subscriptions from the drawer's menu, with the plans of the rider's area, City centre. */
  private fun cityCentrePlans(screen: Screen) {
    screen.tap("Menu")
    // Each drawer item is awaited before it is tapped, because taps find their target by its shown
    // text.
    screen.await("the drawer's menu") { "Subscriptions" in screen.texts() }
    screen.tap("Subscriptions")
    // Callers need both texts: the area's name, which they tap to open the area sheet, and the
    // plans screen's "Valid in" label.
    screen.await("the area's plans") { "City centre" in screen.texts() && "Valid in" in screen.texts() }
  }

  @Test
  fun theSubscriptionsOpenFromTheMenuWithTheirVehiclesAndQuestionsAndAnswersAndBackLeavesThem() {
    val screen = AppStart.home()
    cityCentrePlans(screen)
    screen.await("the plans") { "Day pass" in screen.texts() }
    screen.tap("Questions and answers")
    screen.await("the questions") { "Can I cancel a plan?" in screen.texts() && "Day pass" !in screen.texts() }
    // A question and its answer are both read out with no tap on the question.
    assertTrue(screen.texts().containsAll(listOf("How does a plan work?", "Its price is charged when you buy it, from your way to pay.")))
    screen.tap("Back")
    screen.await("the plans again") { "Day pass" in screen.texts() && "Can I cancel a plan?" !in screen.texts() }
    // Valid for opens a dialog listing the plans' vehicles, and OK closes it. The system back
    // after it then leaves the whole screen for home, while the Back button earlier left only the
    // questions.
    screen.tap("Valid for")
    screen.await("the vehicles of the plans") { "Scooter" in screen.texts() }
    screen.tap("OK")
    screen.back()
    screen.await("home") { "Where to?" in screen.texts() && "Day pass" !in screen.texts() }
  }

  @Test
  fun aPlanBoughtFromTheMenuIsCancelledByItsButtonAfterItsDialogIsClosedOnce() {
    // The payment stand-in charges only when the test lets it.
    Subscriptions.chargesSucceed = true
    val screen = AppStart.home()
    cityCentrePlans(screen)
    screen.await("the plans") { "Month unlimited" in screen.texts() }
    screen.tap("Month unlimited")
    // At its price the plan is bought without asking, and the screen closes.
    screen.tap("Buy for €59.99")
    screen.await("home") { "Where to?" in screen.texts() && "Month unlimited" !in screen.texts() }
    // Reopened from the drawer, the screen shows the plan just bought as held, with its Cancel
    // plan button.
    cityCentrePlans(screen)
    screen.await("the plan held") { "Cancel plan" in screen.texts() }
    screen.tap("Cancel plan")
    screen.await("the cancel's dialog") { "Cancel your plan?" in screen.texts() }
    screen.tap("Close")
    // Close dismisses the dialog without cancelling, so the button is still there.
    screen.await("the dialog closed") { "Cancel your plan?" !in screen.texts() && "Cancel plan" in screen.texts() }
    screen.tap("Cancel plan")
    screen.await("the cancel's dialog") { "Cancel your plan?" in screen.texts() }
    // The screen's button and the dialog's confirm both read "Cancel plan". tapLast takes the
    // later match, which here is the dialog's.
    screen.tapLast("Cancel plan")
    // Once cancelled, Month unlimited is listed again as a plan to buy, and no cancel button is
    // left.
    screen.await("the plan no longer held") { "Cancel your plan?" !in screen.texts() && "Cancel plan" !in screen.texts() && "Month unlimited" in screen.texts() }
  }

  /**
   * The shadow replaces PageView, so the test can load and read the level's page through
   * AppLauncher.PageView.
   */
  @Test
  @Config(shadows = [AppLauncher.PageView::class])
  fun aLoyaltyLevelIsJoinedAndAnotherIsRefusedWhileItRuns() {
    val screen = AppStart.home()
    // The loyalty screen is opened by its route over home, not from the drawer.
    AppStart.open("loyaltyRoute")
    screen.await("the levels") { listOf("Starter", "Regular", "Pro", "How it works").all { it in screen.texts() } }
    screen.tap("Regular")
    screen.await("the joined level is celebrated") {
      // The celebration is found as a node whose content description contains "animation". orEmpty
      // covers nodes that have none.
      screen.nodes().any { "animation" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
    }
    // The joined level opens its page.
    screen.tap("Regular")
    screen.await("the level's page") {
      // loadPages runs inside the check, so every poll of await loads the pages again before
      // shown() is searched for the level's text.
      AppLauncher.PageView.loadPages()
      AppLauncher.PageView.shown().any { "text [20% off your next 3 rides" in it.describe() }
    }
    screen.back()
    screen.await("the levels again") { "Pro" in screen.texts() }
    screen.tap("Pro")
    // Regular is still running, so Pro is refused with a message instead of being joined.
    screen.await("another level is refused") { "You can't join while another level is ongoing." in screen.texts() }
  }

  @Test
  fun aFleetIsJoinedByItsCodeAfterACodeOfAnotherKindIsRefusedAndATapPicksTheFleetRiddenWith() {
    val screen = AppStart.home()
    screen.tap("Sharing")
    sharingFleets(screen)
    screen.tap("Join with a code")
    screen.await("the code field") { "Access code" in screen.texts() }
    screen.type("Access code", "carclub")
    screen.tap("Join")
    // The refusal repeats the typed code in capitals, and the screen stays on the code field.
    screen.await("the refusal on the field") { "The code CARCLUB is not for this kind of fleet." in screen.texts() }
    screen.type("Access code", "campus24")
    screen.tap("Join")
    screen.await("the greeting") { "Welcome to Campus riders!" in screen.texts() && "Access code" !in screen.texts() }
    screen.tap("OK")
    val fleets = arrayOf("City sharing", "Campus riders")
    // marked must return exactly Campus riders. Joining by code makes the new fleet the one ridden
    // with and clears City sharing's mark.
    screen.await("the fleet joined is ridden with") { "Welcome to Campus riders!" !in screen.texts() && marked(screen, *fleets) == listOf("Campus riders") }
    // The fleet that every rider rides with, then one that a code opened, picked again.
    screen.tap("City sharing")
    screen.await("City sharing ridden with") { marked(screen, *fleets) == listOf("City sharing") }
    screen.back()
    sharingFleets(screen)
    // After back and a new visit from the drawer, City sharing is still the only marked row, so
    // the pick outlives the screen.
    screen.await("the pick kept") { marked(screen, *fleets) == listOf("City sharing") }
    screen.tap("Campus riders")
    screen.await("Campus riders ridden with") { marked(screen, *fleets) == listOf("Campus riders") }
  }

  /** Fleets from the drawer's menu, on Sharing. */
  private fun sharingFleets(screen: Screen) {
    screen.tap("Menu")
    screen.await("the drawer's menu") { "Fleets" in screen.texts() }
    screen.tap("Fleets")
    screen.await("the fleets") { "City sharing" in screen.texts() && "Join with a code" in screen.texts() }
  }

  /** Those of [fleets] whose rows show the check mark, in the accent colour, on one picture of the screen. */
  private fun marked(screen: Screen, vararg fleets: String): List<String> {
    // The ComposeView is rendered once per call. Its pixels share the root coordinates of the
    // semantics bounds read below.
    val image = screen.composeView.render().toComposeImageBitmap().toPixelMap()
    val nodes = screen.nodes()
    return fleets.filter { fleet ->
      val row = nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == fleet } == true }
      val bounds = row.boundsInRoot
      (bounds.left.toInt() until bounds.right.toInt()).any { x -> (bounds.top.toInt() until bounds.bottom.toInt()).any { y -> image[x, y] == ColorTokens.ACCENT } }
    }
  }

  @Test
  fun theRideHistoryListsTheRidesOfItsKindAndAnEmptyKindSaysSo() {
    // Recorded in this order, so Bike ride is the newer of the two sharing rides.
    RideHistory.record("SHARING", "Scooter ride", 250, 12, 2400)
    RideHistory.record("SHARING", "Bike ride", 120, 8, 1500)
    RideHistory.record("TAXI", "Taxi ride", 1150, 20, 8000)
    val screen = AppStart.home()
    AppStart.open("rideHistoryListRoute/{argumentPlaceholder}", RideHistoryListArgs("RENTAL"))
    // No RENTAL ride is recorded, so that kind shows its empty state, whose Take a ride button
    // returns home.
    screen.await("no rental rides") { "No rides yet" in screen.texts() }
    screen.tap("Take a ride")
    screen.await("home") { "No rides yet" !in screen.texts() && "Taxi" in screen.texts() }

    AppStart.open("rideHistoryListRoute/{argumentPlaceholder}", RideHistoryListArgs("SHARING"))
    screen.await("the sharing rides, newest first") { "Bike ride" in screen.texts() && "Scooter ride" in screen.texts() }
    // Newest first: Bike ride, recorded after Scooter ride, comes earlier in the read-out order.
    assertTrue(screen.texts().indexOf("Bike ride") < screen.texts().indexOf("Scooter ride"))
    // The list keeps only rides of its own kind.
    assertTrue("Taxi ride" !in screen.texts())
  }

  @Test
  fun aFinishedTaxiRideOfTheHistoryOpensItsDetailsFromTheMenu() {
    RideHistory.record("SHARING", "Scooter ride", 250, 12, 2400)
    // The numbers after the title become the details checked below: 1150 shows as €11.50, 20 as 20
    // min and 8000 as 8.0 km.
    RideHistory.record("TAXI", "Riga Central Station → Riga Zoo", 1150, 20, 8000)
    val screen = AppStart.home()
    screen.tap("Menu")
    screen.await("the drawer's menu") { "Ride history" in screen.texts() }
    screen.tap("Ride history")
    // From the drawer the history opens on the taxi rides, so the taxi ride shows and the sharing
    // one does not.
    screen.await("the taxi's rides") { "Riga Central Station → Riga Zoo" in screen.texts() && "Scooter ride" !in screen.texts() }
    screen.tap("Riga Central Station → Riga Zoo")
    screen.await("the ride's details") { "20 min" in screen.texts() }
    assertTrue(screen.texts().containsAll(listOf("Riga Central Station → Riga Zoo", "Duration", "Distance", "8.0 km", "Price", "€11.50")))
    screen.tap("Back")
    screen.await("the list again") { "20 min" !in screen.texts() && "Riga Central Station → Riga Zoo" in screen.texts() }
  }

  @Test
  fun supportOpensFromSignUpShowsItsAreasWaysAndOpensAPage() {
    // launch, unlike home, leaves the app at sign-up, where Need help? is offered.
    val screen = AppStart.launch()
    screen.await("sign-up") { "Need help?" in screen.texts() }
    screen.tap("Need help?")
    screen.await("support") { listOf("Write to us", "Call us", "City centre", "Rules of the road").all { it in screen.texts() } }
    screen.tap("City centre")
    screen.await("the area picker") { "Airport" in screen.texts() }
    screen.tap("Airport")
    // Airport lists other support pages, so Rules of the road goes once that area is picked.
    screen.await("the airport's pages") { "Airport" in screen.texts() && "Rules of the road" !in screen.texts() }
    screen.tap("Frequently asked questions")
    // The page replaces support's rows and takes the tapped row's text as its title.
    screen.await("the page under its title") { "Write to us" !in screen.texts() && "Frequently asked questions" in screen.texts() }
  }

  @Test
  fun theNoInternetErrorAndServerDialogsCloseByTheirButtonsAndALinkButtonOpensItsPage() {
    val screen = AppStart.home()
    AppStart.open("noInternetRoute")
    screen.await("no internet") { "No internet" in screen.texts() && "Check your connection and try again." in screen.texts() }
    screen.tap("OK")
    screen.await("it closes") { "No internet" !in screen.texts() }
    AppStart.open("generalErrorRoute")
    screen.await("the general error") { "Something went wrong. Please try again." in screen.texts() }
    screen.tap("OK")
    screen.await("it closes") { "Something went wrong. Please try again." !in screen.texts() }

    // After a first string come the title, the message and two buttons. Read more carries a page
    // address, and Later carries none.
    val args = BackendDialogArgs(
      "\uD83C\uDF89", "Free rides this week", "Unlock fees are on us.",
      listOf(DialogButton("Read more", "http://localhost:8480/support/pages/rules"), DialogButton("Later")),
    )
    AppStart.open("backendDialogRoute/{argumentPlaceholder}", args)
    screen.await("the server's dialog") { "Unlock fees are on us." in screen.texts() && "Later" in screen.texts() }
    screen.tap("Read more")
    // Read more replaces the dialog with its page, titled with the button's label.
    screen.await("its page under the button's title") { "Unlock fees are on us." !in screen.texts() && "Read more" in screen.texts() }
  }
}
