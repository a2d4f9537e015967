package app.rental

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import backend.Payments
import backend.RentalDesk
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tormevan.app.AppStart
import tormevan.app.Screen
import tormevan.app.await
import tormevan.app.back
import java.time.LocalDate

/**
 * The rental jobs from the program's start, by taps: home with a session, its service switcher on
 * "Rental", the zones picked on the location screen, the dates in the calendar, the cars found,
 * and the booking card of the car booked: cancel, the ride's doors, payment.
 */
@RunWith(RobolectricTestRunner::class)
// A phone's screen, on which the calendar shows this month and the first weeks of the next (where
// the dates picked fall at the end of a month).
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class RentalJobsTest {

    /** Ends whatever rental the test left, so that the next test's rider has none. */
    @After
    fun endRental() = runBlocking {
        val api = AppStart.app.component.apiClientProvider.get()
        val rental = api.currentRental().body()?.rental
        if (rental?.status == "BOOKED") api.cancelRental(rental.id)
        if (rental?.status == "RIDE") {
            RentalDesk.paymentsComplete = true
            api.payRental(rental.id, "card-1", AIRPORT_LATITUDE, AIRPORT_LONGITUDE)
        }
        RentalDesk.paymentsComplete = false
        Payments.reset()
    }

    /** Home's rental, with the Compact booked from the Airport back to it, tomorrow to two days later. */
    private fun booked(): Screen {
        val screen = carCard()
        screen.tap("Book")
        screen.await("the booking") { "Your booking" in screen.texts() }
        return screen
    }

    /** Home's rental, with the Compact's booking card from the Airport back to it, tomorrow to two days later. */
    private fun carCard(): Screen {
        val screen = AppStart.home()
        screen.tap("Rental")
        screen.await("the rental's search") { "Find cars" in screen.texts() }
        pickZone(screen, "Pick-up zone", "Where to pick the car up")
        pickZone(screen, "Return zone", "Where to return the car")

        pickDates(screen)

        screen.tap("Find cars")
        screen.await("the car list") { "Airport to Airport" in screen.texts() }
        screen.tap("Compact")
        screen.await("the car's booking card") { "Book" in screen.texts() }
        assertTrue(screen.describe(), screen.texts().containsAll(listOf("Compact", "Airport")))
        return screen
    }

    /** The booked Compact's ride, started with the phone at the Airport. */
    private fun started(): Screen {
        val screen = booked()
        AppStart.deviceAt(AIRPORT_LATITUDE, AIRPORT_LONGITUDE)
        screen.tap("Start the ride")
        screen.await("the ride") { "Your ride" in screen.texts() }
        return screen
    }

    /** Picks tomorrow to two days later in the calendar, which the search then shows. */
    private fun pickDates(screen: Screen) {
        screen.tap("Dates")
        screen.await("the calendar") { "Rental dates" in screen.texts() }
        val tomorrow = LocalDate.now().plusDays(1)
        screen.tap(tomorrow.toString())
        screen.tap(tomorrow.plusDays(2).toString())
        screen.tap("Confirm dates")
        screen.await("the calendar to close") { "Rental dates" !in screen.texts() }
        assertTrue(screen.describe(), screen.texts().any { it.startsWith("${tomorrow}T") || it.startsWith("$tomorrow ") })
    }

    private fun pickZone(screen: Screen, row: String, title: String) {
        screen.tap(row)
        screen.await("the location screen") { title in screen.texts() }
        screen.tap("Airport")
        screen.await("the rental home") { title !in screen.texts() && "Find cars" in screen.texts() }
    }

    @Test
    fun homesRentalBooksTheCarPickedForTheZonesAndDates() {
        val screen = booked()
        assertTrue(screen.describe(), screen.texts().containsAll(listOf("Start the ride", "Cancel the booking", "Compact")))
        val rental = runBlocking { AppStart.app.component.apiClientProvider.get().currentRental().body()!!.rental!! }
        assertEquals(listOf("BOOKED", AIRPORT, AIRPORT), listOf(rental.status, rental.pickupLocation, rental.returnLocation))
        assertEquals(LocalDate.now().plusDays(1), LocalDate.parse(rental.pickUpTime.take(10)))
    }

    @Test
    fun anAddOnCheckedOnItsSheetIsMarkedOnTheCardAndBooked() {
        val screen = carCard()
        screen.tap("Child seat")
        screen.await("the add-on's sheet") { "Close" in screen.texts() }
        fun switch() = screen.nodes().firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }
        assertEquals(ToggleableState.Off, switch())
        screen.tap("5.00")
        screen.await("the add-on checked") { switch() == ToggleableState.On }
        screen.tap("Close")
        screen.await("the booking card, the add-on marked") { "Close" !in screen.texts() && "Added" in screen.texts() }
        screen.tap("Book")
        screen.await("the booking, priced with the add-on") { "Your booking" in screen.texts() && "Price 95.00" in screen.texts() }
    }

    @Test
    fun theBookingsReturnMovesInTheCalendarFromItsCard() {
        val screen = booked()
        val later = LocalDate.now().plusDays(4)
        screen.tap("Return date")
        screen.await("the calendar") { "Rental dates" in screen.texts() }
        screen.tap(later.toString())
        screen.tap("Confirm dates")
        screen.await("the booking's new return") { "Your booking" in screen.texts() && screen.texts().any { it.startsWith("$later ") } }
        val rental = runBlocking { AppStart.app.component.apiClientProvider.get().currentRental().body()!!.rental!! }
        assertEquals(later, LocalDate.parse(rental.returnTime.take(10)))
    }

    @Test
    fun theBookingIsCancelledFromItsCardAndTheSameDatesArePickedAgain() {
        val screen = booked()
        screen.tap("Cancel the booking")
        screen.await("the cancel dialog") { "Cancel your booking?" in screen.texts() }
        screen.tap("Cancel booking")
        screen.await("the search again") { "Find cars" in screen.texts() }
        assertNull(runBlocking { AppStart.app.component.apiClientProvider.get().currentRental().body()!!.rental })
        // The search is back on the default dates; the same dates as before are the search's again.
        pickDates(screen)
    }

    @Test
    fun theBookedCarsDamageIsReportedFromItsCard() {
        val screen = booked()
        screen.tap("Report damage")
        screen.await("the car's kinds of damage") { "Scratch or dent" in screen.texts() }
        screen.tap("Scratch or dent")
        screen.type("What happened?", "Scratch on the left door")
        screen.tap("Send report")
        screen.await("the thanks") { "We got your report of Scratch or dent on Compact RC101." in screen.texts() }
    }

    @Test
    fun theRidesDoorsOpenAndLock() {
        val screen = started()
        screen.tap("Open the doors")
        screen.await("the doors open") { "Lock the doors" in screen.texts() }
        screen.tap("Lock the doors")
        screen.await("the doors locked") { "Open the doors" in screen.texts() }
    }

    @Test
    fun theRideIsPaidWithTheCardAddedOnlyOnceThePaymentGoesThrough() {
        val screen = started()

        // With no way to pay, the payment methods open; the rider adds a card, which rentals then pay with.
        screen.tap("End and pay")
        screen.await("the payment methods") { "Add a card" in screen.texts() }
        screen.tap("Add a card")
        screen.await("the payment sheet") { PaymentSheet.presented != null }
        PaymentSheet.presented!!.finish(PaymentSheetResult.Completed)
        screen.await("the card is saved") { "Payment successful" in screen.texts() }
        screen.tap("OK")
        screen.await("the dialog closed, the card listed") { "Payment successful" !in screen.texts() && screen.texts().any { it.startsWith("Card ••••") } }
        // The payment methods screen draws no back button (PaymentMethodsContent leaves its
        // onBackPressed unused): the phone's back closes it.
        screen.back()
        screen.await("the ride again") { "Your ride" in screen.texts() }

        // The payment does not go through: the wallet opens, and the ride goes on.
        screen.tap("End and pay")
        screen.await("the wallet") { "Your ride" !in screen.texts() }
        screen.back()
        screen.await("the ride again") { "Your ride" in screen.texts() }

        RentalDesk.paymentsComplete = true
        screen.tap("End and pay")
        screen.await("the search again") { "Find cars" in screen.texts() }
        assertNull(runBlocking { AppStart.app.component.apiClientProvider.get().currentRental().body()!!.rental })
    }

    private companion object {
        const val AIRPORT = 1
        const val AIRPORT_LATITUDE = 56.9236
        const val AIRPORT_LONGITUDE = 23.9711
    }
}
