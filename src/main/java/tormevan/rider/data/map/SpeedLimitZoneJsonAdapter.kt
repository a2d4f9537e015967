/*
 * Reads and writes SpeedLimitZone values as JSON objects through Moshi, following the park-zone
 * adapter's pattern but with a speed key in place of badge and parking_limits. Delegate adapters
 * are fetched once from Moshi when the adapter is built. fromJson records in an int mask which of
 * priority, speed and work_hours appeared. When any of them is absent, it calls Kotlin's
 * default-arguments constructor, found by reflection and cached, so the class defaults apply.
 */
package tormevan.rider.data.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import tormevan.core.data.map.Area
import java.lang.reflect.Constructor

class SpeedLimitZoneJsonAdapter(moshi: Moshi) : JsonAdapter<SpeedLimitZone>() {
    /**
     * Index order here is the order of the when branches in fromJson; speed sits at 5, matching
     * its constructor position and mask bit.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("id", "area", "color", "priority", "vehicle_types", "speed", "work_hours", "timezone")
    val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")
    val areaAdapter: JsonAdapter<Area> =
        moshi.adapter(Area::class.java, emptySet(), "area")
    /**
     * Serves both color and speed, which are nullable strings; neither branch checks for null.
     */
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

    @Volatile
    private var constructorCache: Constructor<SpeedLimitZone>? = null

    override fun fromJson(reader: JsonReader): SpeedLimitZone {
        // 0 fills the primitive int slot when priority is absent; bit 3 then stays set and the
        // constructor substitutes 2, so a missing key yields priority 2, not 0.
        var priority: Int? = 0
        reader.beginObject()
        // Bits 3, 5 and 6 track priority, speed and work_hours; the other bits stay set and have
        // no effect because those parameters have no default.
        var mask = -1
        var id: Int? = null
        var area: Area? = null
        var color: String? = null
        var vehicleTypes: List<String>? = null
        var speed: String? = null
        var workHours: List<List<Int>>? = null
        var timezone: String? = null
        while (reader.hasNext()) {
            // Returns -1 for any key not in options, including one that differs only in letter
            // case.
            when (reader.selectName(options)) {
                -1 -> {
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
                    // An explicit "speed": null clears bit 5 and stores null, which equals the
                    // default anyway.
                    speed = stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    workHours = workHoursAdapter.fromJson(reader)
                    // A JSON null for work_hours throws instead of falling back to the empty-list
                    // default; only an absent key yields the default.
                    if (workHours == null) throw Util.unexpectedNull("workHours", "work_hours", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    timezone = timezoneAdapter.fromJson(reader)
                    if (timezone == null) throw Util.unexpectedNull("timezone", "timezone", reader)
                }
            }
        }
        reader.endObject()
        // -1 & ~(8 + 32 + 64) = -105, so equality means priority, speed and work_hours all
        // appeared. JSON holding only id, area, vehicle_types and timezone leaves mask at -1 and
        // takes the else branch.
        val result: SpeedLimitZone = if (mask == -105) {
            // Every parameter with a default was read, so the primary constructor is enough
            SpeedLimitZone(
                id ?: throw Util.missingProperty("id", "id", reader),
                area ?: throw Util.missingProperty("area", "area", reader),
                color,
                priority as Int,
                vehicleTypes ?: throw Util.missingProperty("vehicleTypes", "vehicle_types", reader),
                speed,
                workHours as List<List<Int>>,
                timezone ?: throw Util.missingProperty("timezone", "timezone", reader)
            )
        } else {
            // The synthetic constructor fills in the defaults for the bits still set in the mask
            var localConstructor: Constructor<SpeedLimitZone>? = constructorCache
            if (localConstructor == null) {
                // Must list the eight property types in order, then int for the mask and the
                // marker type; reordering or adding a SpeedLimitZone parameter needs the same
                // change here.
                localConstructor = SpeedLimitZone::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Area::class.java, String::class.java, Int::class.javaPrimitiveType,
                    List::class.java, String::class.java, List::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorCache = localConstructor
            }
            // id, area, vehicle_types and timezone are still checked for absence here, so a
            // missing one throws before the constructor runs.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                area ?: throw Util.missingProperty("area", "area", reader),
                color, priority,
                vehicleTypes ?: throw Util.missingProperty("vehicleTypes", "vehicle_types", reader),
                speed, workHours,
                timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
                mask, null
            )
        }
        return result
    }

    /**
     * Always writes all eight keys, priority and work_hours included, even when they hold their
     * defaults.
     */
    override fun toJson(writer: JsonWriter, value_: SpeedLimitZone?) {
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
        writer.name("speed")
        stringAdapter.toJson(writer, value_.speed)
        writer.name("work_hours")
        workHoursAdapter.toJson(writer, value_.workHours)
        writer.name("timezone")
        timezoneAdapter.toJson(writer, value_.timezone)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SpeedLimitZone)"
}
