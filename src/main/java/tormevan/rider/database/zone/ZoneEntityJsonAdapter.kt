package tormevan.rider.database.zone

import F4.e_2
import Ub.B_2
import Ub.G_2
import Ub.l
import Ub.p_2
import Ub.s_2
import java.lang.reflect.Constructor
import tormevan.core.data.map.Area
import tormevan.core.data.map.ZoneBadge

class ZoneEntityJsonAdapter(
    moshi: B_2,
) : l<ZoneEntity>() {

    /**
     * The branch numbers in the read loop are indices into this list, and each optional field's
     * mask bit is 1 shl its index. Reordering the names breaks both.
     */
    private val options: e_2 = e_2.s(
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

    private val stringAdapter: l<String> = moshi.c(String::class.java, emptySet(), "primaryKey")
    private val intAdapter: l<Int> = moshi.c(Int::class.javaPrimitiveType, emptySet(), "id")
    private val areaAdapter: l<Area> = moshi.c(Area::class.java, emptySet(), "area")
    private val nullableStringAdapter: l<String?> = moshi.c(String::class.java, emptySet(), "color")
    private val vehicleTypesAdapter: l<List<String>> = moshi.c(
        G_2.f(List::class.java, String::class.java),
        emptySet(),
        "vehicleTypes"
    )
    private val workHoursAdapter: l<List<List<Int>>> = moshi.c(
        G_2.f(List::class.java, G_2.f(List::class.java, Int::class.javaObjectType)),
        emptySet(),
        "workHours"
    )
    private val badgeAdapter: l<ZoneBadge?> = moshi.c(ZoneBadge::class.java, emptySet(), "badge")
    private val parkingLimitsAdapter: l<List<ParkingLimit>?> = moshi.c(G_2.f(List::class.java, ParkingLimit::class.java), emptySet(), "parkingLimits")
    private val returnZoneIdsAdapter: l<List<Int>?> = moshi.c(G_2.f(List::class.java, Int::class.javaObjectType), emptySet(), "returnZoneIds")

    /**
     * The constructor is looked up lazily once. Two threads may both resolve it, and either result
     * is stored.
     */
    @Volatile
    private var constructorCache: Constructor<ZoneEntity>? = null

    override fun a(reader: p_2): ZoneEntity? {
        reader.f()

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
        // All bits start set. Reading an optional field clears its bit, even when the value is
        // null, so an absent key keeps its bit and gets its default.
        var mask: Int = -1

        while (reader.p()) {
            when (reader.S(options)) {
                -1 -> { reader.f0(); reader.h0(); continue }
                // An explicit null in a required field fails at once. A missing required field
                // fails after the loop.
                0 -> { primaryKey = stringAdapter.a(reader) ?: throw Wb.e_2.j("primaryKey", "primaryKey", reader) }
                1 -> { id = intAdapter.a(reader) ?: throw Wb.e_2.j("id", "id", reader) }
                2 -> { type = stringAdapter.a(reader) ?: throw Wb.e_2.j("type", "type", reader) }
                3 -> { area = areaAdapter.a(reader) ?: throw Wb.e_2.j("area", "area", reader) }
                4 -> { color = nullableStringAdapter.a(reader) }
                5 -> { priority = intAdapter.a(reader) ?: throw Wb.e_2.j("priority", "priority", reader) }
                6 -> { vehicleTypes = vehicleTypesAdapter.a(reader) ?: throw Wb.e_2.j("vehicleTypes", "vehicleTypes", reader) }
                7 -> { workHours = workHoursAdapter.a(reader) ?: throw Wb.e_2.j("workHours", "workHours", reader) }
                8 -> { timezone = stringAdapter.a(reader) ?: throw Wb.e_2.j("timezone", "timezone", reader) }
                // 0x200 is 1 shl 9, matching index 9 in options. The same holds for 10, 11, 13 and
                // 14.
                9 -> { badge = badgeAdapter.a(reader); mask = mask and 0x200.inv() }
                10 -> { data = nullableStringAdapter.a(reader); mask = mask and 0x400.inv() }
                11 -> { parkingLimits = parkingLimitsAdapter.a(reader); mask = mask and 0x800.inv() }
                12 -> { controlFlow = stringAdapter.a(reader) ?: throw Wb.e_2.j("controlFlow", "controlFlow", reader) }
                13 -> { timezoneInfo = nullableStringAdapter.a(reader); mask = mask and 0x2000.inv() }
                14 -> { returnZoneIds = returnZoneIdsAdapter.a(reader); mask = mask and 0x4000.inv() }
            }
        }

        reader.j()

        // Every parameter with a default value was read, so the primary constructor can be used directly
        val result: ZoneEntity = if (mask == -28161) {
            ZoneEntity(
                primaryKey = primaryKey ?: throw Wb.e_2.e("primaryKey", "primaryKey", reader),
                id = id ?: throw Wb.e_2.e("id", "id", reader),
                type = type ?: throw Wb.e_2.e("type", "type", reader),
                area = area ?: throw Wb.e_2.e("area", "area", reader),
                color = color,
                priority = priority ?: throw Wb.e_2.e("priority", "priority", reader),
                vehicleTypes = vehicleTypes ?: throw Wb.e_2.e("vehicleTypes", "vehicleTypes", reader),
                workHours = workHours ?: throw Wb.e_2.e("workHours", "workHours", reader),
                timezone = timezone ?: throw Wb.e_2.e("timezone", "timezone", reader),
                badge = badge,
                data = data,
                parkingLimits = parkingLimits,
                controlFlow = controlFlow ?: throw Wb.e_2.e("controlFlow", "controlFlow", reader),
                timezoneInfo = timezoneInfo,
                returnZoneIds = returnZoneIds
            )
        } else {
            // This path runs when at least one optional key was absent. The defaults constructor
            // applies the default for each parameter whose mask bit is still set.
            var cachedConstructor = constructorCache
            if (cachedConstructor == null) {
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
                    Wb.e_2.c
                ).also { constructorCache = it }
            }

            // Required fields are still checked here, because that constructor does no null checks
            // of its own.
            cachedConstructor.newInstance(
                primaryKey ?: throw Wb.e_2.e("primaryKey", "primaryKey", reader),
                id ?: throw Wb.e_2.e("id", "id", reader),
                type ?: throw Wb.e_2.e("type", "type", reader),
                area ?: throw Wb.e_2.e("area", "area", reader),
                color,
                priority ?: throw Wb.e_2.e("priority", "priority", reader),
                vehicleTypes ?: throw Wb.e_2.e("vehicleTypes", "vehicleTypes", reader),
                workHours ?: throw Wb.e_2.e("workHours", "workHours", reader),
                timezone ?: throw Wb.e_2.e("timezone", "timezone", reader),
                badge,
                data,
                parkingLimits,
                controlFlow ?: throw Wb.e_2.e("controlFlow", "controlFlow", reader),
                timezoneInfo,
                returnZoneIds,
                mask,  // Pass remaining mask value
                null
            )
        }

        return result
    }

    /**
     * Every property is written, including the nullable ones, so the output always carries all
     * fifteen keys.
     */
    override fun f(writer: s_2, value: ZoneEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.m("primaryKey")
        stringAdapter.f(writer, value.primaryKey)
        writer.m("id")
        intAdapter.f(writer, value.id)
        writer.m("type")
        stringAdapter.f(writer, value.type)
        writer.m("area")
        areaAdapter.f(writer, value.area)
        writer.m("color")
        nullableStringAdapter.f(writer, value.color)
        writer.m("priority")
        intAdapter.f(writer, value.priority)
        writer.m("vehicleTypes")
        vehicleTypesAdapter.f(writer, value.vehicleTypes)
        writer.m("workHours")
        workHoursAdapter.f(writer, value.workHours)
        writer.m("timezone")
        stringAdapter.f(writer, value.timezone)
        writer.m("badge")
        badgeAdapter.f(writer, value.badge)
        writer.m("data")
        nullableStringAdapter.f(writer, value.data)
        writer.m("parkingLimits")
        parkingLimitsAdapter.f(writer, value.parkingLimits)
        writer.m("controlFlow")
        stringAdapter.f(writer, value.controlFlow)
        writer.m("timezoneInfo")
        nullableStringAdapter.f(writer, value.timezoneInfo)
        writer.m("returnZoneIds")
        returnZoneIdsAdapter.f(writer, value.returnZoneIds)
        writer.g()
    }

    /**
     * The capacity of 32 is the exact length of "GeneratedJsonAdapter(ZoneEntity)": 21 + 10 + 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ZoneEntity").append(')')
    }
}
