/*
 * Converts ZoneEntity to and from a JSON object whose keys equal the property names. fromJson
 * reads keys in any order through the options table and skips unknown ones. It collects the values
 * in locals and uses a bitmask to record which of the five defaulted parameters were present. It
 * then builds the entity with the plain constructor when all five defaulted keys appeared, and
 * otherwise with the Kotlin default-arguments constructor, which is found by reflection and
 * cached. Required keys fail through unexpectedNull when they hold JSON null and through
 * missingProperty when they are absent, and toJson writes all fifteen keys in declaration order.
 */
package tormevan.rider.database.zone

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tormevan.core.data.map.Area
import tormevan.core.data.map.ZoneBadge

class ZoneEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZoneEntity>() {

    /**
     * Each key's position is the index that selectName returns. For the defaulted keys it is also
     * the bit number used in mask, so reordering this list would misroute values and corrupt the
     * default handling.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "primaryKey",
        "id",
        "type",
        "area",
        "color",
        "priority",
        "vehicleTypes",
        "workHours",
        "timezone",
        "badge",
        "data",
        "parkingLimits",
        "controlFlow",
        "timezoneInfo",
        "returnZoneIds"
    )

    /**
     * Shared by primaryKey, type, timezone and controlFlow; each branch that uses it rejects null
     * itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "primaryKey")
    /**
     * Shared by id and priority.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    private val areaAdapter: JsonAdapter<Area> = moshi.adapter(Area::class.java, emptySet(), "area")
    /**
     * Shared by color, data and timezoneInfo, all of which accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "color")
    private val vehicleTypesAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "vehicleTypes"
    )
    private val workHoursAdapter: JsonAdapter<List<List<Int>>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Int::class.javaObjectType)),
        emptySet(),
        "workHours"
    )
    private val badgeAdapter: JsonAdapter<ZoneBadge?> = moshi.adapter(ZoneBadge::class.java, emptySet(), "badge")
    private val parkingLimitsAdapter: JsonAdapter<List<ParkingLimit>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ParkingLimit::class.java), emptySet(), "parkingLimits")
    private val returnZoneIdsAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "returnZoneIds")

    @Volatile
    private var constructorCache: Constructor<ZoneEntity>? = null

    override fun fromJson(reader: JsonReader): ZoneEntity? {
        reader.beginObject()

        var primaryKey: String? = null
        var id: Int? = null
        var type: String? = null
        var area: Area? = null
        var color: String? = null
        var priority: Int? = null
        var vehicleTypes: List<String>? = null
        var workHours: List<List<Int>>? = null
        var timezone: String? = null
        var badge: ZoneBadge? = null
        var data: String? = null
        var parkingLimits: List<ParkingLimit>? = null
        var controlFlow: String? = null
        var timezoneInfo: String? = null
        var returnZoneIds: List<Int>? = null
        // All bits start set. Reading defaulted parameter n clears bit n, so any bit still set
        // later tells the constructor to use that parameter's default.
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue(); continue }
                // A repeated key overwrites the earlier value. A JSON null for a required key
                // fails here through unexpectedNull, before the object is finished.
                0 -> { primaryKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryKey", "primaryKey", reader) }
                1 -> { id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader) }
                2 -> { type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader) }
                3 -> { area = areaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("area", "area", reader) }
                // color gets no mask bit because it has no default value. If the key is absent,
                // color stays null and is passed as null.
                4 -> { color = nullableStringAdapter.fromJson(reader) }
                5 -> { priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority", "priority", reader) }
                6 -> { vehicleTypes = vehicleTypesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleTypes", "vehicleTypes", reader) }
                7 -> { workHours = workHoursAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workHours", "workHours", reader) }
                8 -> { timezone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezone", "timezone", reader) }
                // An explicit JSON null clears the bit just as a value does, so the property takes
                // the read null rather than its default; here both are null.
                9 -> { badge = badgeAdapter.fromJson(reader); mask = mask and 0x200.inv() }
                10 -> { data = nullableStringAdapter.fromJson(reader); mask = mask and 0x400.inv() }
                11 -> { parkingLimits = parkingLimitsAdapter.fromJson(reader); mask = mask and 0x800.inv() }
                12 -> { controlFlow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("controlFlow", "controlFlow", reader) }
                13 -> { timezoneInfo = nullableStringAdapter.fromJson(reader); mask = mask and 0x2000.inv() }
                14 -> { returnZoneIds = returnZoneIdsAdapter.fromJson(reader); mask = mask and 0x4000.inv() }
            }
        }

        reader.endObject()

        // Every parameter with a default value was read, so the primary constructor can be used directly
        val result: ZoneEntity = if (mask == -28161) {
            // The value -28161 is -1 with bits 0x200, 0x400, 0x800, 0x2000 and 0x4000 cleared,
            // that is -1 - 28160. If only badge is absent, mask is -27649 and the else branch
            // runs.
            ZoneEntity(
                primaryKey = primaryKey ?: throw Util.missingProperty("primaryKey", "primaryKey", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                area = area ?: throw Util.missingProperty("area", "area", reader),
                color = color,
                priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
                vehicleTypes = vehicleTypes ?: throw Util.missingProperty("vehicleTypes", "vehicleTypes", reader),
                workHours = workHours ?: throw Util.missingProperty("workHours", "workHours", reader),
                timezone = timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
                badge = badge,
                data = data,
                parkingLimits = parkingLimits,
                controlFlow = controlFlow ?: throw Util.missingProperty("controlFlow", "controlFlow", reader),
                timezoneInfo = timezoneInfo,
                returnZoneIds = returnZoneIds
            )
        } else {
            // The Kotlin synthetic constructor takes every parameter, then an int mask whose set
            // bits select defaults, then a DefaultConstructorMarker, which is passed as null.
            var cachedConstructor = constructorCache
            if (cachedConstructor == null) {
                // These parameter types must match ZoneEntity's constructor exactly and in order,
                // or getDeclaredConstructor throws NoSuchMethodException. Any change to the
                // class's parameters needs the same change here.
                cachedConstructor = ZoneEntity::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Area::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    ZoneBadge::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorCache = it }
            }

            // Required values are checked as the arguments are evaluated from left to right, so
            // the first absent one in declaration order is the one reported. Reflection wraps any
            // exception thrown by the constructor in InvocationTargetException.
            cachedConstructor.newInstance(
                primaryKey ?: throw Util.missingProperty("primaryKey", "primaryKey", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                area ?: throw Util.missingProperty("area", "area", reader),
                color,
                priority ?: throw Util.missingProperty("priority", "priority", reader),
                vehicleTypes ?: throw Util.missingProperty("vehicleTypes", "vehicleTypes", reader),
                workHours ?: throw Util.missingProperty("workHours", "workHours", reader),
                timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
                badge,
                data,
                parkingLimits,
                controlFlow ?: throw Util.missingProperty("controlFlow", "controlFlow", reader),
                timezoneInfo,
                returnZoneIds,
                mask,  // Pass remaining mask value
                null
            )
        }

        return result
    }

    /**
     * Writes all fifteen keys in declaration order. Whether null-valued keys such as color or
     * badge appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ZoneEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("primaryKey")
        stringAdapter.toJson(writer, value.primaryKey)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("area")
        areaAdapter.toJson(writer, value.area)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("priority")
        intAdapter.toJson(writer, value.priority)
        writer.name("vehicleTypes")
        vehicleTypesAdapter.toJson(writer, value.vehicleTypes)
        writer.name("workHours")
        workHoursAdapter.toJson(writer, value.workHours)
        writer.name("timezone")
        stringAdapter.toJson(writer, value.timezone)
        writer.name("badge")
        badgeAdapter.toJson(writer, value.badge)
        writer.name("data")
        nullableStringAdapter.toJson(writer, value.data)
        writer.name("parkingLimits")
        parkingLimitsAdapter.toJson(writer, value.parkingLimits)
        writer.name("controlFlow")
        stringAdapter.toJson(writer, value.controlFlow)
        writer.name("timezoneInfo")
        nullableStringAdapter.toJson(writer, value.timezoneInfo)
        writer.name("returnZoneIds")
        returnZoneIdsAdapter.toJson(writer, value.returnZoneIds)
        writer.endObject()
    }

    /**
     * The capacity 32 is the exact length of GeneratedJsonAdapter(ZoneEntity): 21 + 10 + 1
     * characters.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ZoneEntity").append(')')
    }
}
