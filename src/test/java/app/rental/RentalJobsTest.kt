package app.rental

import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.carlist.CarListResult
import app.dispatch.MultiTypeHandler
import backend.RentalDesk
import jobs.JobLauncherExtensions
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rental.BookingRequestStep
import rental.BookingStartStep
import rental.BookingSuccessStep
import rental.RentalCallback
import rental.RentalLoadingBlock
import rental.RentalRequestBlock
import rental.RentalRequestCallback
import rental.RentalResultBlock
import tormevan.app.AppStart
import tormevan.app.Screen
import tormevan.app.await
import tormevan.app.back
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * The rental job from the program's start: home with a session, its service switcher on "Rental",
 * and the rental home's view model as home's rental part gets it (the app's view-model factory,
 * on the home route's entry), whose calls open the zone info, the car list and the booking's
 * dialogs as the rental home's map and booking card make them.
 */
@RunWith(RobolectricTestRunner::class)
// A phone's screen, on which the calendar shows this month and the first weeks of the next (where
// the dates picked fall at the end of a month).
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class RentalJobsTest {

    /** Ends whatever booking the test left, so that the next test's rider has none. */
    @After
    fun endRental() = runBlocking {
        val api = AppStart.app.component.apiClientProvider.get()
        val rental = api.currentRental().body()?.rental ?: return@runBlocking
        if (rental.status == "BOOKED") api.cancelRental(rental.id)
    }

    /** The rental home's view model, made by the app's view-model factory for the home route. */
    private fun homeRental(screen: Screen): RentalViewModel {
        val home = AppStart.app.component.navigatorProvider.get().navController.getBackStackEntry("homeRoute")
        return ViewModelProvider.create(home, HiltViewModelFactory(screen.composeView.context, home))[RentalViewModel::class]
    }

    /** Searches the cars as the booking card's search button does. */
    private fun search(rental: RentalViewModel): Job = JobLauncherExtensions.launchAsync(
        rental.requestRunner, rental.viewModelScope,
        RentalLoadingBlock(rental, null),
        RentalRequestBlock(rental, rental.pickupLocationId.value, rental.returnLocationId.value, rental.rentalInfo.value, null),
        RentalResultBlock(rental, rental.pickupLocationId.value, rental.returnLocationId.value, rental.rentalInfo.value, null),
        null, RentalCallback(rental, 7), 16,
    )

    @Test
    fun homesRentalShowsAZoneFindsTheCarsForTheDatesAndBooksOneThatIsThenCancelled() {
        val screen = AppStart.home()
        screen.tap("Rental")
        val rental = homeRental(screen)
        rental.viewModelScope.launch { rental.zonesFlow.collect {} }
        screen.await("the park zones") { rental.zonesFlow.value.size == 3 }

        // A zone's badge on the map opens the zone's info.
        rental.openZoneInfo(rental.zonesFlow.value.first { it.id == HARBOUR })
        screen.await("the zone's info") { "Harbour" in screen.texts() }
        assertTrue(screen.describe(), "Open at all hours" in screen.texts())
        screen.back()
        screen.await("home again") { "Harbour" !in screen.texts() }

        // A search before the zones are picked is refused.
        search(rental)
        screen.await("the refusal") { "Choose where to pick the car up and where to return it." in screen.texts() }

        // From the Airport back to the Airport.
        rental.selectZone(AIRPORT, true)
        rental.selectZone(AIRPORT, false)
        // The calendar opens through the view model (its opener, the booking card, is out), and the
        // rider picks tomorrow to two days later.
        screen.await("the home's first times") { rental.rentalInfo.value.start.isNotEmpty() }
        val opened = LocalDateTime.parse(rental.rentalInfo.value.start)
        rental.openCalendarDialog()
        screen.await("the calendar") { "Rental dates" in screen.texts() }
        val tomorrow = LocalDate.now().plusDays(1)
        screen.tap(tomorrow.toString())
        screen.tap(tomorrow.plusDays(2).toString())
        screen.tap("Confirm dates")
        screen.await("the calendar to close") { "Rental dates" !in screen.texts() }
        // The times of day stay those the calendar opened on.
        assertEquals(
            listOf(tomorrow.atTime(opened.toLocalTime()), tomorrow.plusDays(2).atTime(opened.plusHours(1).toLocalTime())),
            rental.rentalInfo.value.let { listOf(LocalDateTime.parse(it.start), LocalDateTime.parse(it.end)) },
        )
        search(rental)
        screen.await("the car list") { "Airport to Airport" in screen.texts() }
        assertTrue(screen.describe(), screen.texts().containsAll(listOf("Compact", "Van", "Closest availability", "Estate", "Harbour")))
        screen.tap("Compact")
        val home = AppStart.app.component.navigatorProvider.get().backStackEntryFor("homeRoute")
        screen.await("the car list hands the car back") { home.get<CarListResult>("CarListNavigationResult") != null }
        assertTrue("Airport to Airport" !in screen.texts())
        val car = home.get<CarListResult>("CarListNavigationResult")!!
        assertEquals(listOf(COMPACT, AIRPORT), listOf(car.availableBooking.vehicleModel.id, car.startLocationId))

        // The home takes the car, and the booking card books it.
        rental.selectBooking(car)
        MultiTypeHandler.launch(
            rental.requestRunner, rental.viewModelScope, BookingStartStep(rental, null),
            BookingRequestStep(rental, AIRPORT, AIRPORT, rental.rentalInfo.value, null, null), BookingSuccessStep(rental, null),
            null, RentalRequestCallback(rental, 5), 16,
        )
        screen.await("the booking") { rental.selectedRental.value?.status == "BOOKED" }

        // The booking card's cancel opens the dialog, which cancels the booking.
        AppStart.open("cancelBookingRoute")
        screen.await("the cancel dialog") { "Cancel your booking?" in screen.texts() }
        screen.tap("Cancel booking")
        screen.await("the dialog closes") { "Cancel your booking?" !in screen.texts() }
        assertNull(rental.selectedRental.value)
        assertNull(runBlocking { AppStart.app.component.apiClientProvider.get().currentRental().body()!!.rental })
        assertEquals(listOf("Taxi", "Sharing", "Rental"), screen.texts().filter { it in listOf("Taxi", "Sharing", "Rental") })
    }

    private companion object {
        const val AIRPORT = 1
        const val HARBOUR = 3
        const val COMPACT = 1
    }
}
