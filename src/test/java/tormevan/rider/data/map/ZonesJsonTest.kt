/*
 * Checks the Moshi adapters for the zones response, for a single park zone and for the stored zone
 * row, all against fixed JSON texts. Each text is parsed, spot-checked and written back. Edited
 * copies drop keys or set them to null, and the error messages must then name both the property
 * and its JSON key. Absent optional keys fall back to defaults, and unknown keys are skipped.
 */
package tormevan.rider.data.map

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import tormevan.rider.data.assertRejected
import tormevan.rider.data.compact
import tormevan.rider.data.moshi
import tormevan.rider.data.withValue
import tormevan.rider.data.without
import tormevan.rider.database.zone.ZoneEntityJsonAdapter

class ZonesJsonTest {
    private val zones = ZonesJsonAdapter(moshi)
    private val parkZones = ParkZoneJsonAdapter(moshi)
    private val rows = ZoneEntityJsonAdapter(moshi)

    /**
     * Embedded in response below, so an edit here changes both texts.
     */
    private val parkZone = """
        {"id": 12, "area": {"coordinates": []}, "color": "#3366FF", "priority": 3, "vehicle_types": ["SCOOTER", "BIKE"],
         "badge": {"label": "P", "coordinates": {"latitude": 56.95, "longitude": 24.11}}, "work_hours": [[0, 86400]], "timezone": "Europe/Riga",
         "parking_limits": [{"vehicle_type": "SCOOTER", "spots": 8}]}"""
    private val response = """
        {"zones": [$parkZone], "speed_limit_zones": [], "no_parking_zones": [{}], "no_go_zones": [],
         "bonus_zones": [], "paid_zones": [{}], "zone_update_timestamp": 1718000000}"""
    /**
     * The row's keys are the property names themselves, in camel case, so its error messages carry
     * no separate JSON name.
     */
    private val row = """
        {"primaryKey": "ParkZone-12", "id": 12, "type": "ParkZone", "area": {"coordinates": []}, "color": "#3366FF",
         "priority": 3, "vehicleTypes": ["SCOOTER"], "workHours": [], "timezone": "Europe/Riga",
         "badge": {"coordinates": {"latitude": 56.95, "longitude": 24.11}}, "data": "{}", "parkingLimits": [], "controlFlow": "SHARING",
         "timezoneInfo": "UTC+3", "returnZoneIds": [4, 5]}"""

    @Test
    fun responseAndRowParseAndWriteBack() {
        val parsed = zones.fromJson(response)!!
        assertEquals(listOf(8), parsed.parkingZones.single().parkingLimits.map { it.spots })
        assertEquals(1718000000L, parsed.updateTimestamp)
        // Equality with the compacted input needs every key written back in the input's order,
        // including the empty lists and the {} elements.
        assertEquals(compact(response), zones.toJson(parsed))
        assertEquals(compact(row), rows.toJson(rows.fromJson(row)))
    }

    @Test
    fun missingOrNullRequiredValueIsNamed() {
        assertRejected(zones, without(response, "zone_update_timestamp"),
            "Required value 'updateTimestamp' (JSON name 'zone_update_timestamp') missing at $")
        assertRejected(parkZones, without(parkZone, "timezone"), "Required value 'timezone' missing at $")
        assertRejected(parkZones, withValue(parkZone, "work_hours", null),
            "Non-null value 'workHours' (JSON name 'work_hours') was null at $.work_hours")
        assertRejected(rows, withValue(row, "controlFlow", null), "Non-null value 'controlFlow' was null at $.controlFlow")
    }

    @Test
    fun absentKeysKeepTheirDefaultsBesideUnknownKeys() {
        val required = without(parkZone, "priority", "badge", "work_hours", "parking_limits")
        for (json in listOf(required, withValue(required, "max_speed", mapOf("value" to 25)))) {
            val zone = parkZones.fromJson(json)!!
            // An absent priority becomes 1, not 0.
            assertEquals(listOf(1, 0, 0), listOf(zone.priority, zone.workHours.size, zone.parkingLimits.size))
            assertNull(zone.badge)
            assertEquals("#3366FF", zone.color)
        }
        // Passes only if new_zones is skipped and every other field takes the same default as the
        // Zones constructor.
        assertEquals(Zones(updateTimestamp = 5), zones.fromJson("""{"zone_update_timestamp": 5, "new_zones": [{}]}"""))
        val parsedRow = rows.fromJson(without(row, "badge", "data", "parkingLimits", "timezoneInfo", "returnZoneIds"))!!
        // The row's optional fields default to null, whereas the park zone's lists default to
        // empty.
        assertEquals(listOf(null, null, null, null, null),
            with(parsedRow) { listOf(badge, data, parkingLimits, timezoneInfo, returnZoneIds) })
    }
}
