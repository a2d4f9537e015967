/*
 * Checks the Moshi adapter for the available-cars success response, whose properties cars,
 * closestAvailableCars and title are read from vehicle_models, closest_available_vehicle_models
 * and localized_title. The full text round-trips, and a missing title or a null car list is
 * rejected by name. Without both lists, with or without an unknown filters key, both default to
 * empty.
 */
package tormevan.rider.data.rent

import org.junit.Assert.assertEquals
import org.junit.Test
import tormevan.rider.data.assertRejected
import tormevan.rider.data.compact
import tormevan.rider.data.moshi
import tormevan.rider.data.withValue
import tormevan.rider.data.without

class RentJsonTest {
    private val adapter = AvailableCarsResponseSuccessJsonAdapter(moshi)

    /**
     * Only the Van has a price and only the Cabrio a location, so the round trip also proves that
     * absent optional keys stay unwritten.
     */
    private val response = """
        {"vehicle_models": [{"id": 1, "name": "Compact", "fleet_id": 1, "has_pricing_options": false},
         {"id": 2, "name": "Van", "price": "40.00", "fleet_id": 1, "has_pricing_options": true},
         {"id": 3, "name": "Estate", "fleet_id": 2, "has_pricing_options": false}],
         "closest_available_vehicle_models": [{"id": 4, "name": "Cabrio",
         "location": {"id": 7, "name": "Harbour"}, "fleet_id": 1, "has_pricing_options": false}],
         "localized_title": "Available cars"}"""

    @Test
    fun responseParsesAndWritesBack() {
        val parsed = adapter.fromJson(response)!!
        assertEquals(listOf(3, 1), listOf(parsed.cars.size, parsed.closestAvailableCars.size))
        assertEquals("Available cars", parsed.title)
        assertEquals(compact(response), adapter.toJson(parsed))
    }

    @Test
    fun missingOrNullRequiredValueIsNamed() {
        assertRejected(adapter, without(response, "localized_title"),
            "Required value 'title' (JSON name 'localized_title') missing at $")
        assertRejected(adapter, withValue(response, "vehicle_models", null),
            "Non-null value 'cars' (JSON name 'vehicle_models') was null at $.vehicle_models")
    }

    @Test
    fun absentKeysKeepTheirDefaultsBesideUnknownKeys() {
        val required = without(response, "vehicle_models", "closest_available_vehicle_models")
        for (json in listOf(required, withValue(required, "filters", listOf("SUV")))) {
            val parsed = adapter.fromJson(json)!!
            // Both lists fall back to empty while the required title survives.
            assertEquals(listOf(0, 0), listOf(parsed.cars.size, parsed.closestAvailableCars.size))
            assertEquals("Available cars", parsed.title)
        }
    }
}
