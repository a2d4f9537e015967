package app.taxi

import android.os.Looper
import backend.Taxi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tormevan.app.AppStart
import tormevan.app.Screen
import tormevan.app.await
import tormevan.app.back
import app.ui2.WelnoTiaRoute
import json.JsonConfig
import json.RouteSerializer
import tormevan.app.ui.screens.taxicancelbooking.CancelTaxiBookingArgs
import tormevan.app.ui.screens.welnotia.WelnoTiaArgs
import java.net.URLDecoder
import java.time.Duration

/**
 * The taxi jobs from the program's start: home's service switcher leads to the taxi sheet, its
 * "Where to?" to the stops, their route to the request sheet with its classes, and the request to
 * the ride, which the backend stand-in moves on through its statuses to the rating; a stop's place
 * is chosen on home's map; a ride booked for later is listed and cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class TaxiJobsTest {

  /** Each test starts with no ride, and leaves none to the tests that follow it in the same run. */
  @Before
  @After
  fun resetTaxi() {
    Taxi.reset()
  }

  /** Home, whose first service, the taxi, shows its sheet, and the sheet's way to where-to-go. */
  private fun whereToGo(): Screen {
    val screen = AppStart.home()
    screen.await("the taxi sheet") { "Where to?" in screen.texts() }
    screen.tap("Where to?")
    screen.await("where to go") { "Done" in screen.texts() }
    return screen
  }

  /** Finds [query] for the stop whose empty field shows [stop], and picks [place]. */
  private fun Screen.pick(stop: String, query: String, place: String) {
    typeAfter(stop, query)
    await("$place is found") { place in texts() }
    tap(place)
    await("$place is picked") { describe().contains("= \"$place\"") }
  }

  /** From home to the request sheet of a ride from the central station to the zoo. */
  private fun requestSheet(): Screen = whereToGo().apply {
    pick("Pick-up location", "station", "Riga Central Station")
    pick("Destination", "zoo", "Riga Zoo")
    tap("Done")
    await("the request sheet") { "Request the ride" in texts() }
  }

  /** A ride requested from the request sheet, looking for its driver; the ride moves on a status each [statusPeriodMillis]. */
  private fun lookingForADriver(statusPeriodMillis: Long): Screen {
    Taxi.statusPeriodMillis = statusPeriodMillis
    return requestSheet().apply {
      tap("Request the ride")
      await("looking for a driver") { "Looking for a driver" in texts() }
    }
  }

  @Test
  fun whereToGoFindsThePlacesOfTheStopsAndItsRouteOpensTheRequest() {
    val screen = whereToGo()
    assertTrue(screen.texts().containsAll(listOf("Pick-up location", "Destination", "Add stop", "Choose on the map")))
    // Two letters search nothing; a word lists the places that hold it.
    screen.typeAfter("Pick-up location", "st")
    assertFalse(screen.texts().any { it.startsWith("Riga Central Station") })
    screen.pick("st", "station", "Riga Central Station")
    // Done with the destination still empty keeps the rider on the stops.
    screen.tap("Done")
    assertTrue("Destination" in screen.texts())
    assertFalse("Request the ride" in screen.texts())
    screen.pick("Destination", "opera", "Latvian National Opera")

    screen.tap("Done")
    screen.await("the request sheet of the route's stops") { "Request the ride" in screen.texts() }
    assertTrue(screen.texts().containsAll(listOf("Stacijas laukums 2, Riga", "Aspazijas bulvaris 3, Riga")))
  }

  /** Choose on the map, over home's map on the device's position: the place at its centre is named, and its Confirm opens the request sheet. */
  private fun Screen.chooseOnMap(latitude: Double, longitude: Double, place: String) {
    AppStart.deviceAt(latitude, longitude)
    tap("Choose on the map")
    await("$place at the map's centre") { place in texts() && "Confirm the place" in texts() }
    assertEquals(latitude, AppStart.app.component.mapControllerProvider.get().observerState.value?.cameraPosition?.target?.latitude)
    tap("Confirm the place")
    await("the request sheet") { "Request the ride" in texts() }
  }

  @Test
  fun anEmptyDestinationIsChosenOnTheMap() {
    val screen = whereToGo()
    screen.pick("Pick-up location", "station", "Riga Central Station")
    screen.chooseOnMap(57.00739, 24.15906, "Riga Zoo")
    assertTrue(screen.texts().containsAll(listOf("Stacijas laukums 2, Riga", "Meza prospekts 1, Riga")))
  }

  @Test
  fun aStopJustTypedIntoIsTheOneChosenOnTheMap() {
    val screen = whereToGo()
    screen.pick("Pick-up location", "station", "Riga Central Station")
    screen.pick("Destination", "zoo", "Riga Zoo")
    screen.typeAfter("Riga Central Station", "opera")
    screen.chooseOnMap(56.95153, 24.11329, "Freedom Monument")
    assertTrue(screen.texts().containsAll(listOf("Brivibas laukums, Riga", "Meza prospekts 1, Riga")))
  }

  @Test
  fun aPlaceChosenOnTheMapGoesIntoItsStopWhileAnotherStopIsEmpty() {
    val screen = whereToGo()
    screen.typeAfter("Destination", "zoo")
    screen.tap("Choose on the map")
    screen.await("the place at the map's centre") { "Confirm the place" in screen.texts() && "0.00000, 0.00000" in screen.texts() }
    screen.tap("Confirm the place")
    screen.await("where to go with the place in the destination") { screen.describe().contains("= \"0.00000, 0.00000\"") }
    assertTrue("Pick-up location" in screen.texts())
  }

  @Test
  fun theRouteShowsItsClassesTakesACommentAndTheRequestLooksForADriver() {
    val screen = requestSheet()
    assertTrue(screen.texts().containsAll(listOf("Economy", "Comfort", "Van", "Cash", "Stacijas laukums 2, Riga", "Meza prospekts 1, Riga")))
    // A comment longer than the route's limit (140 characters) is cut to it.
    screen.tap("Add a comment")
    screen.await("the comment sheet") { "Save" in screen.texts() }
    val comment = "Blue door. " + "x".repeat(150)
    screen.type("Add a comment", comment)
    screen.tap("Save")
    screen.await("the request sheet with the comment") { "Save" !in screen.texts() && comment.take(140) in screen.texts() }

    screen.tap("Comfort")
    screen.tap("Request the ride")
    screen.await("looking for a driver") { "Looking for a driver" in screen.texts() && "Cancel the ride" in screen.texts() }
  }

  @Test
  fun aClassTappedIsTheOnePicked() {
    val screen = requestSheet()
    screen.tap("Van")
    screen.await("the van picked") { "Up to 7 seats" in screen.texts() }
    screen.tap("Comfort")
    screen.await("comfort picked") { "Newer cars with more room" in screen.texts() && "Up to 7 seats" !in screen.texts() }
  }

  @Test
  fun homeTakesTheRiderBackToTheRideLookingForItsDriver() {
    val screen = lookingForADriver(600_000)
    screen.back()
    screen.await("the request sheet") { "Request the ride" in screen.texts() }
    screen.back()
    // At home's next answer about the ride, the ride's screen opens again.
    screen.waitFor("Looking for a driver")
    assertFalse("Where to?" in screen.texts())
  }

  @Test
  fun aRideIsCancelledWhileLookingAndAnotherGoesOnWithItsDriverTillTooLateToCancel() {
    val screen = lookingForADriver(60_000)
    screen.tap("Cancel the ride")
    screen.await("the cancel dialog") { "Cancel the ride?" in screen.texts() }
    screen.tapLast("Cancel the ride")
    screen.await("the taxi sheet again") { "Where to?" in screen.texts() && "Looking for a driver" !in screen.texts() }

    // The stops stay; this ride goes on, a status each two seconds.
    Taxi.statusPeriodMillis = 2_000
    screen.tap("Where to?")
    screen.await("the stops as they were") { screen.describe().contains("= \"Riga Zoo\"") }
    screen.tap("Done")
    screen.await("the request sheet") { "Request the ride" in screen.texts() }
    screen.tap("Request the ride")
    screen.waitFor("Your driver is on the way")
    assertTrue(screen.texts().containsAll(listOf("Riga Central Station → Riga Zoo", "Janis · Skoda Octavia · KX-1204")))
    // Once the driver is there, the ride can't be cancelled.
    screen.waitFor("Your driver is here")
    screen.tap("Cancel the ride")
    screen.await("the cancel dialog") { "Cancel the ride?" in screen.texts() }
    screen.tapLast("Cancel the ride")
    screen.await("the refusal") { "The ride can't be cancelled any more." in screen.texts() }
    screen.tap("OK")
    screen.waitFor("On the way")
  }

  @Test
  fun aRideBookedForLaterIsListedAndCancelledOnce() {
    val screen = requestSheet()
    screen.tapUnlabelled()
    screen.await("the calendar") { "Book" in screen.texts() }
    val day = screen.texts().first { it.matches(Regex("\\w{3} \\d{1,2} \\w{3}")) }
    screen.tap(day)
    screen.tap("10:00")
    screen.tap("Book")
    screen.await("the request sheet books") { "Book the ride" in screen.texts() && "Book up to 7 days ahead" in screen.texts() }
    screen.tap("Book the ride")
    screen.await("the taxi sheet") { "Where to?" in screen.texts() }

    // The booked rides, from home's button for them.
    screen.await("home's booked rides") { screen.texts().any { it.startsWith("Booked rides · ") } }
    screen.tap(screen.texts().first { it.startsWith("Booked rides · ") })
    screen.await("the booked rides") { "Riga Central Station → Riga Zoo" in screen.texts() }
    assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Booked rides", "Cancel")) && screen.texts().any { it.endsWith(" 10:00") })
    screen.tap("Cancel")
    screen.await("the cancel dialog") { "Cancel the booked ride?" in screen.texts() }
    val booking = argument(CancelTaxiBookingArgs::class.java)
    screen.tapLast("Cancel the ride")
    screen.await("the list without it") { "Cancel the booked ride?" !in screen.texts() && "Riga Central Station → Riga Zoo" !in screen.texts() }

    // Cancelled once, it is cancelled no more.
    AppStart.open("cancelTaxiBookingRoute/{argumentPlaceholder}", booking)
    screen.await("the dialog again") { "Cancel the booked ride?" in screen.texts() }
    screen.tapLast("Cancel the ride")
    screen.await("the refusal") { "There is no such scheduled ride." in screen.texts() }
  }

  @Test
  fun anEndedRideIsRatedOnce() {
    Taxi.statusPeriodMillis = 1_000
    val screen = requestSheet()
    screen.tap("Request the ride")
    screen.waitFor("Rate your ride")
    assertTrue(screen.texts().containsAll(listOf("Riga Central Station → Riga Zoo", "5 ★", "Send")))
    val ride = argument(WelnoTiaArgs::class.java)
    screen.tap("5 ★")
    screen.type("Tell us more", "Smooth")
    screen.tap("Send")
    // Five stars ask for the app's rating in the store.
    screen.await("the store prompt") { "Rate the app" in screen.texts() }
    screen.tap("Not now")
    screen.await("the prompt closes") { "Rate the app" !in screen.texts() }

    // The rating opens again as the ride's end opens it; a second rating is refused.
    AppStart.navigate(WelnoTiaRoute.of(ride, null))
    screen.await("the rating again") { "Rate your ride" in screen.texts() }
    screen.tap("4 ★")
    screen.tap("Send")
    screen.await("the refusal") { "Something went wrong. Please try again." in screen.texts() }
  }

  /** The argument of the route shown, as its content reads it. */
  private fun <T> argument(type: Class<T>): T {
    val entry = AppStart.app.component.navigatorProvider.get().navController.currentBackStackEntry!!
    val encoded = entry.savedStateHandle.get<String>("argumentPlaceholder")!!
    return RouteSerializer(JsonConfig(1)).adapter(type).fromJson(URLDecoder.decode(encoded, "utf-8"))!!
  }

  /** Lets a minute pass at a time (the app asks for its ride's status each minute) until the screen shows [text]. */
  private fun Screen.waitFor(text: String) {
    repeat(60) {
      if (text in texts()) return
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
      Thread.sleep(250)
      settle()
    }
    await(text) { text in texts() }
  }
}
