/*
 * Reads and writes ParkZone values as JSON objects through Moshi, mapping keys such as
 * vehicle_types and parking_limits onto constructor parameters. Delegate adapters for each field
 * type are fetched once from the Moshi passed in and reused by every call. fromJson accepts keys
 * in any order and records in an int mask which defaulted parameters appeared. It then builds the
 * value with the plain constructor, or with a reflected default-arguments constructor cached after
 * first use. toJson writes all properties back under the same keys.
 */
package tormevan.rider.data.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import tormevan.core.data.map.Area
import tormevan.core.data.map.ZoneBadge
import tormevan.rider.database.zone.ParkingLimit
import java.lang.reflect.Constructor

class ParkZoneJsonAdapter(moshi: Moshi) : JsonAdapter<ParkZone>() {
    /**
     * selectName returns the index in this list, so the order must match the numbered branches in
     * fromJson.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("id", "area", "color", "priority", "vehicle_types", "badge", "work_hours", "timezone", "parking_limits")
    /**
     * One adapter serves both id and priority; the third argument only names the field in Moshi
     * error messages.
     */
    val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")
    val areaAdapter: JsonAdapter<Area> =
        moshi.adapter(Area::class.java, emptySet(), "area")
    val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "color")
    val vehicleTypesAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ),
            emptySet(),
            "vehicleTypes"
        )
    val badgeAdapter: JsonAdapter<ZoneBadge?> =
        moshi.adapter(ZoneBadge::class.java, emptySet(), "badge")
    val workHoursAdapter: JsonAdapter<List<List<Int>>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, Types.newParameterizedType(
                    List::class.java,
                    Int::class.javaObjectType
                )
            ), emptySet(), "workHours"
        )
    val timezoneAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "timezone")
    val parkingLimitsAdapter: JsonAdapter<List<ParkingLimit>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ParkingLimit::class.java
            ), emptySet(), "parkingLimits"
        )

    @Volatile
    private var constructorCache: Constructor<ParkZone>? = null

    /**
     * An explicit JSON null for a non-null field throws at once through unexpectedNull. A missing
     * id, area, vehicle_types or timezone throws through missingProperty, but only after the whole
     * object is read.
     */
    override fun fromJson(reader: JsonReader): ParkZone {
        // Starts at 0, not null, because the reflective call needs a value for the primitive int
        // slot; while bit 3 stays set, the constructor discards it in favour of the class default.
        var priority: Int? = 0
        reader.beginObject()
        // All bits set; bit n stands for constructor parameter n and is cleared only when a
        // parameter with a default is read: priority 3, badge 5, work_hours 6, parking_limits 8.
        var mask = -1
        var id: Int? = null
        var area: Area? = null
        var color: String? = null
        var vehicleTypes: List<String>? = null
        var badge: ZoneBadge? = null
        var workHours: List<List<Int>>? = null
        var timezone: String? = null
        var parkingLimits: List<ParkingLimit>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, so extra fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    area = areaAdapter.fromJson(reader)
                    if (area == null) throw Util.unexpectedNull("area", "area", reader)
                }
                // color has no null check and no mask bit, so a JSON null and an absent key both
                // leave it null.
                2 -> color = stringAdapter.fromJson(reader)

                3 -> {
                    priority = intAdapter.fromJson(reader)
                    if (priority == null) throw Util.unexpectedNull("priority", "priority", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    vehicleTypes = vehicleTypesAdapter.fromJson(reader)
                    if (vehicleTypes == null) throw Util.unexpectedNull("vehicleTypes", "vehicle_types", reader)
                }
                5 -> {
                    // With no null check, "badge": null clears bit 5 and stores null, while an
                    // absent badge leaves bit 5 set and gets the class default.
                    badge = badgeAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    workHours = workHoursAdapter.fromJson(reader)
                    if (workHours == null) throw Util.unexpectedNull("workHours", "work_hours", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    timezone = timezoneAdapter.fromJson(reader)
                    if (timezone == null) throw Util.unexpectedNull("timezone", "timezone", reader)
                }
                8 -> {
                    parkingLimits = parkingLimitsAdapter.fromJson(reader)
                    if (parkingLimits == null) throw Util.unexpectedNull("parkingLimits", "parking_limits", reader)
                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // -1 & ~(0x8 + 0x20 + 0x40 + 0x100) = -1 & ~360 = -361, so equality means all four
        // defaulted keys appeared; with only priority absent the mask is -353 and the else branch
        // runs.
        val result: ParkZone = if (mask == -361) {
            // Every parameter with a default was read, so the primary constructor is enough
            ParkZone(
                id ?: throw Util.missingProperty("id", "id", reader),
                area ?: throw Util.missingProperty("area", "area", reader),
                color,
                priority as Int,
                vehicleTypes ?: throw Util.missingProperty("vehicleTypes", "vehicle_types", reader),
                badge,
                workHours as List<List<Int>>,
                timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
                parkingLimits as List<ParkingLimit>
            )
        } else {
            // The synthetic constructor fills in the defaults for the bits still set in the mask
            var localConstructor: Constructor<ParkZone>? = constructorCache
            if (localConstructor == null) {
                // This is the parameter list of Kotlin's default-arguments constructor: the nine
                // properties in order, then the int mask and the marker type. Any change to
                // ParkZone's parameters must be mirrored here, or the lookup throws
                // NoSuchMethodException.
                localConstructor = ParkZone::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Area::class.java, String::class.java, Int::class.javaPrimitiveType,
                    List::class.java, ZoneBadge::class.java, List::class.java, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorCache = localConstructor
            }
            // Absent defaulted values go in as null, or 0 for priority, and newInstance wraps
            // anything the constructor throws in InvocationTargetException.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                area ?: throw Util.missingProperty("area", "area", reader),
                color, priority,
                vehicleTypes ?: throw Util.missingProperty("vehicleTypes", "vehicle_types", reader),
                badge, workHours,
                timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
                parkingLimits, mask, null
            )
        }
        return result
    }

    /**
     * Writes all nine keys in a fixed order whatever the input order was, using the same names as
     * options.
     */
    override fun toJson(writer: JsonWriter, value_: ParkZone?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("area")
        areaAdapter.toJson(writer, value_.area)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.name("priority")
        intAdapter.toJson(writer, value_.priority)
        writer.name("vehicle_types")
        vehicleTypesAdapter.toJson(writer, value_.vehicleTypes)
        writer.name("badge")
        badgeAdapter.toJson(writer, value_.badge)
        writer.name("work_hours")
        workHoursAdapter.toJson(writer, value_.workHours)
        writer.name("timezone")
        timezoneAdapter.toJson(writer, value_.timezone)
        writer.name("parking_limits")
        parkingLimitsAdapter.toJson(writer, value_.parkingLimits)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ParkZone)"
}
