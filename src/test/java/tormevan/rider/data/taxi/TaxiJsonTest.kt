/*
 * Checks the Moshi adapters for the taxi classes response and for a scheduled date, then the error
 * mapper. Both texts round-trip, and missing or null required values are rejected by name. The
 * classes response's optional keys fall back to empty lists, false and null, and a date without
 * times keeps null. The mapper is built on a repository given only moshi and an unconfined
 * dispatcher, and is tried for four call kinds, each reading the same title-and-message body into
 * that call's error type.
 */
package tormevan.rider.data.taxi

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import kotlinx.coroutines.Dispatchers
import taxi.RideRepository
import taxi.TaxiErrorMapper
import tormevan.rider.data.assertRejected
import tormevan.rider.data.compact
import tormevan.rider.data.moshi
import tormevan.rider.data.withValue
import tormevan.rider.data.without

class TaxiJsonTest {
    private val classes = TaxiClassesResponseSuccessJsonAdapter(moshi)
    private val dates = ScheduledDateJsonAdapter(moshi)

    /**
     * waypoints is a list of two-number points, read back as lists of doubles.
     */
    private val response = """
        {"classes": [], "waypoints": [[24.105, 56.949], [24.12, 56.95]],
         "scheduled_data": {"enabled": true, "description": "Book up to a week ahead", "dates": []},
         "selected_payment_method": {}, "scheduled_rides_only": true, "max_comment_length": 140}"""
    private val date = """
        {"formatted_date": "Tomorrow", "date": "2025-07-01",
         "scheduled_times": [{"formatted_time": "09:00", "time": "09:00:00"}]}"""

    @Test
    fun responsesParseAndWriteBack() {
        val parsed = classes.fromJson(response)!!
        assertEquals(listOf(24.12, 56.95), parsed.waypoints[1])
        assertEquals(140, parsed.maxCommentLength)
        assertEquals(compact(response), classes.toJson(parsed))
        val day = dates.fromJson(date)!!
        // scheduledTimes is nullable, hence the !!; a time's title holds its formatted_time.
        assertEquals(listOf("Tomorrow", "2025-07-01", "09:00"), listOf(day.formattedDate, day.date, day.scheduledTimes!![0].title))
        assertEquals(compact(date), dates.toJson(day))
    }

    @Test
    fun missingOrNullRequiredValueIsNamed() {
        assertRejected(classes, without(response, "selected_payment_method"),
            "Required value 'selectedPaymentMethod' (JSON name 'selected_payment_method') missing at $")
        assertRejected(classes, withValue(response, "waypoints", null), "Non-null value 'waypoints' was null at $.waypoints")
        assertRejected(dates, withValue(date, "formatted_date", null),
            "Non-null value 'title' (JSON name 'formatted_date') was null at $.formatted_date")
    }

    @Test
    fun absentKeysKeepTheirDefaultsBesideUnknownKeys() {
        val required = without(response, "classes", "waypoints", "scheduled_data", "scheduled_rides_only", "max_comment_length")
        for (json in listOf(required, withValue(required, "surge", mapOf("factor" to 1.5)))) {
            val parsed = classes.fromJson(json)!!
            assertEquals(listOf(0, 0), listOf(parsed.classes.size, parsed.waypoints.size))
            assertEquals(false, parsed.scheduledRidesOnly)
            // Passes only if scheduledData and maxCommentLength are both null.
            assertNull(parsed.scheduledData ?: parsed.maxCommentLength)
        }
        // Without scheduled_times a date keeps null, not an empty list; the unknown weekday key is
        // skipped.
        assertNull(dates.fromJson(withValue(without(date, "scheduled_times"), "weekday", "Tue"))!!.scheduledTimes)
    }

    @Test
    fun errorBodiesAreReadAsTheErrorOfTheirCall() {
        val repository = RideRepository(null, null, moshi, Dispatchers.Unconfined)
        val body = """{"message_title": "Sorry", "message": "No taxis nearby"}"""
        // The mapper's number picks the error type for the same body: 0 status, 1 ride, 2 classes,
        // 3 request ride, each built from message_title then message.
        assertEquals(TaxiGetStatusResponseError("Sorry", "No taxis nearby"), TaxiErrorMapper(repository, 0).invoke(body))
        assertEquals(TaxiRideResponseError("Sorry", "No taxis nearby"), TaxiErrorMapper(repository, 1).invoke(body))
        assertEquals(TaxiClassesResponseError("Sorry", "No taxis nearby"), TaxiErrorMapper(repository, 2).invoke(body))
        assertEquals(TaxiRequestRideResponseError("Sorry", "No taxis nearby"), TaxiErrorMapper(repository, 3).invoke(body))
        // A body that is not JSON yields null rather than an exception.
        assertNull(TaxiErrorMapper(repository, 0).invoke("<html>Bad gateway</html>"))
    }
}
