/*
 * Checks the Moshi adapter for a vehicle. The full text must parse into the right Int, Long and
 * list properties and write back unchanged. A missing model_id or a null coordinates must be
 * rejected with messages naming property and key. A text with only id, coordinates and model_id,
 * with or without an unknown helmet key, must fall back to nulls, DEFAULT layout and fuel, false
 * flags, empty addon lists, zero ride seconds and the current time since boot.
 */
package tormevan.rider.data.vehicle

import android.os.SystemClock
import model.CardLayout
import model.FuelType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tormevan.rider.data.assertRejected
import tormevan.rider.data.compact
import tormevan.rider.data.moshi
import tormevan.rider.data.withValue
import tormevan.rider.data.without

/** Robolectric gives createdMillisSinceBoot's default, the time since boot, a clock to read. */
@RunWith(RobolectricTestRunner::class)
class VehicleJsonTest {
    private val adapter = VehicleJsonAdapter(moshi)

    /**
     * addons and active_addons are read into addonIds and activeAddonIds, and ride_seconds and
     * createdMillisSinceBoot into Longs.
     */
    private val vehicle = """
        {"id": 77, "name": "Scooter 77", "battery_level": 81, "battery_info": "81%", "battery_mode": "PERCENT",
         "price_info": "0.25 EUR/min", "image_url": "https://example.com/s.png", "coordinates": {"latitude": 56.95, "longitude": 24.11},
         "noke_mac": "AA:BB", "ride_info": "Ride 12 min", "nr": "S-77", "manual_unlock": true,
         "manual_locker_code": "1234", "reservation_minutes": 15, "type": "SCOOTER", "map_icons": {},
         "allow_pause": true, "pause_info": "Pause 0.10 EUR/min", "is_paused": true, "card_layout": "DEFAULT",
         "fuel_type": "DEFAULT", "addons": [1, 2], "model_id": 9, "dock_station_configuration_id": "dock-1",
         "dock_station_id": 4, "special_price": "0.20 EUR/min", "decreased_price": "0.15 EUR/min",
         "increased_price": "0.30 EUR/min", "is_active_ride": true, "park_info": "Park in a zone",
         "ride_seconds": 720, "left_reservation_seconds": 300, "active_addons": [2], "show_ring_action": true,
         "ring_action_enabled": true, "pricing_package_id": 6, "createdMillisSinceBoot": 654321}"""

    @Test
    fun vehicleParsesAndWritesBack() {
        val parsed = adapter.fromJson(vehicle)!!
        // with(parsed) names seven Int properties in the order of the expected 77, 81, 15, 9, 4,
        // 300, 6.
        assertEquals(listOf(77, 81, 15, 9, 4, 300, 6), with(parsed) {
            listOf(id, batteryLevel, reservationMinutes, modelId, dockStationId, leftReservationSeconds, pricingPackageId)
        })
        assertEquals(listOf(720L, 654321L), listOf(parsed.rideSeconds, parsed.createdMillisSinceBoot))
        assertEquals(listOf(listOf(1, 2), listOf(2)), listOf(parsed.addonIds, parsed.activeAddonIds))
        assertEquals(compact(vehicle), adapter.toJson(parsed))
    }

    @Test
    fun missingOrNullRequiredValueIsNamed() {
        assertRejected(adapter, without(vehicle, "model_id"), "Required value 'modelId' (JSON name 'model_id') missing at $")
        assertRejected(adapter, withValue(vehicle, "coordinates", null), "Non-null value 'coordinates' was null at $.coordinates")
    }

    @Test
    fun absentKeysKeepTheirDefaultsBesideUnknownKeys() {
        // Only these three keys are kept; every other value must come from a default.
        val required = """{"id": 77, "coordinates": {"latitude": 56.95, "longitude": 24.11}, "model_id": 9}"""
        for (json in listOf(required, withValue(required, "helmet", mapOf("included" to true)))) {
            val parsed = adapter.fromJson(json)!!
            assertNull(parsed.name ?: parsed.batteryLevel ?: parsed.mapIcons ?: parsed.pricingPackageId)
            // batteryMode has a non-null default, unlike name; cardLayout and fuelType default to
            // DEFAULT, the same value the full text gives.
            assertEquals(listOf("", CardLayout.DEFAULT, FuelType.DEFAULT), listOf(parsed.batteryMode, parsed.cardLayout, parsed.fuelType))
            assertEquals(listOf(false, false, false), with(parsed) { listOf(allowPause, isActiveRide, ringActionEnabled) })
            assertEquals(listOf(0, 0), listOf(parsed.addonIds.size, parsed.activeAddonIds.size))
            // An absent createdMillisSinceBoot takes SystemClock.elapsedRealtime(); the equality
            // assumes the clock reads the same during fromJson and here.
            assertEquals(listOf(0L, SystemClock.elapsedRealtime()), listOf(parsed.rideSeconds, parsed.createdMillisSinceBoot))
        }
    }
}
