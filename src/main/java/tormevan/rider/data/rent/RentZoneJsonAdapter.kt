/*
 * Converts RentZone to and from JSON objects whose keys are the snake_case names in the options
 * table. Reading stores each known key in a nullable local and skips unknown keys. A null result
 * for any key throws, and once the object closes any absent required property throws too. A
 * bitmask records whether the two defaulted properties, priority and workHours, were seen. If both
 * were, the primary constructor runs; otherwise Kotlin's synthetic default constructor, found once
 * by reflection and cached, fills in the missing ones.
 */
package tormevan.rider.data.rent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import tormevan.core.data.map.Area
import tormevan.core.data.map.ZoneBadge

class RentZoneJsonAdapter(moshi: Moshi) : JsonAdapter<RentZone>() {
    // Cached synthetic constructor that fills in defaults for absent properties
    @Volatile
    private var constructorRef: Constructor<RentZone>? = null

    /**
     * selectName returns the index of the matched key in this list, or -1, so this order must
     * match the when branches in fromJson: index 4 is priority and index 6 is work_hours.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "area", "color", "badge", "priority", "return_zones_ids",
        "work_hours", "timezone", "vehicle_types", "timezone_info"
    )

    /**
     * Shared by id and priority, just as stringAdapter below is reused for color, timezone and
     * timezone_info.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    private val areaAdapter: JsonAdapter<Area> = moshi.adapter(Area::class.java, emptySet(), "area")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "color")
    private val badgeAdapter: JsonAdapter<ZoneBadge> = moshi.adapter(ZoneBadge::class.java, emptySet(), "badge")
    private val returnZoneIdsAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "returnZoneIds")
    private val workHoursAdapter: JsonAdapter<List<List<Int>>> = moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Int::class.javaObjectType)), emptySet(), "workHours")
    private val vehicleTypesAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "vehicleTypes")

    override fun fromJson(reader: JsonReader): RentZone {
        var id: Int? = null
        var area: Area? = null
        var color: String? = null
        var badge: ZoneBadge? = null
        // This 0 never reaches the object when priority is absent: bit 4 of mask stays set, and
        // the default constructor substitutes the declared default 1.
        var priority: Int = 0
        var returnZoneIds: List<Int>? = null
        var workHours: List<List<Int>> = emptyList()
        var timezone: String? = null
        var vehicleTypes: List<String>? = null
        var timezoneInfo: String? = null
        // All bits start set. A defaulted property that is read clears its parameter bit (priority
        // clears bit 4 via and -17, workHours clears bit 6 via and -65), so any bit still set
        // means use the default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> area = areaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("area", "area", reader)
                2 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color", reader)
                3 -> badge = badgeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badge", "badge", reader)
                4 -> { priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority", "priority", reader); mask = mask and -17 }
                5 -> returnZoneIds = returnZoneIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnZoneIds", "return_zones_ids", reader)
                6 -> { workHours = workHoursAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workHours", "work_hours", reader); mask = mask and -65 }
                7 -> timezone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezone", "timezone", reader)
                8 -> vehicleTypes = vehicleTypesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleTypes", "vehicle_types", reader)
                9 -> timezoneInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezoneInfo", "timezone_info", reader)
            }
        }
        reader.endObject()

        // Required keys are checked only after endObject because keys may arrive in any order; a
        // duplicate key keeps the last value read.
        val idVal = id ?: throw Util.missingProperty("id", "id", reader)
        val areaVal = area ?: throw Util.missingProperty("area", "area", reader)
        val colorVal = color ?: throw Util.missingProperty("color", "color", reader)
        val badgeVal = badge ?: throw Util.missingProperty("badge", "badge", reader)
        val returnZoneIdsVal = returnZoneIds ?: throw Util.missingProperty("returnZoneIds", "return_zones_ids", reader)
        val timezoneVal = timezone ?: throw Util.missingProperty("timezone", "timezone", reader)
        val vehicleTypesVal = vehicleTypes ?: throw Util.missingProperty("vehicleTypes", "vehicle_types", reader)
        val timezoneInfoVal = timezoneInfo ?: throw Util.missingProperty("timezoneInfo", "timezone_info", reader)

        // -81 is -1 with bits 4 and 6 cleared, meaning both priority and work_hours were present
        // and no defaults are needed. Example: JSON lacking priority leaves mask at -65, which
        // takes the reflective path below.
        if (mask == -81) {
            return RentZone(idVal, areaVal, colorVal, badgeVal, priority, returnZoneIdsVal, workHours, timezoneVal, vehicleTypesVal, timezoneInfoVal)
        }

        // Looks up the synthetic constructor that takes the ten properties, then an Int mask, then
        // the marker type. With the @Volatile cache, a race between threads only repeats this
        // lookup.
        @Suppress("UNCHECKED_CAST")
        val cached = constructorRef ?: RentZone::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, Area::class.java, String::class.java, ZoneBadge::class.java,
            Int::class.javaPrimitiveType, List::class.java, List::class.java, String::class.java,
            List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The final null fills the marker slot. Set bits in mask make the constructor use the
        // declared defaults in place of the passed priority or workHours.
        return cached.newInstance(idVal, areaVal, colorVal, badgeVal, priority, returnZoneIdsVal, workHours, timezoneVal, vehicleTypesVal, timezoneInfoVal, mask, null)
    }

    /**
     * A null value throws unless the adapter is wrapped with nullSafe. Every key is written,
     * defaulted ones included, so the output always carries all ten.
     */
    override fun toJson(writer: JsonWriter, value_: RentZone?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); intAdapter.toJson(writer, value_.id)
        writer.name("area"); areaAdapter.toJson(writer, value_.area)
        writer.name("color"); stringAdapter.toJson(writer, value_.color)
        writer.name("badge"); badgeAdapter.toJson(writer, value_.badge)
        writer.name("priority"); intAdapter.toJson(writer, value_.priority)
        writer.name("return_zones_ids"); returnZoneIdsAdapter.toJson(writer, value_.returnZoneIds)
        writer.name("work_hours"); workHoursAdapter.toJson(writer, value_.workHours)
        writer.name("timezone"); stringAdapter.toJson(writer, value_.timezone)
        writer.name("vehicle_types"); vehicleTypesAdapter.toJson(writer, value_.vehicleTypes)
        writer.name("timezone_info"); stringAdapter.toJson(writer, value_.timezoneInfo)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(RentZone)"
}
