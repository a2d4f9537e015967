/*
 * Reads and writes RentZonesResponse as a JSON object with six list-valued keys, passing each list
 * to an adapter Moshi builds for that element type. Because every property has a default, no key
 * is required. fromJson clears one mask bit per key it finds, then calls the primary constructor
 * if all six were seen. Otherwise it calls the cached synthetic default constructor, which fills
 * the rest with empty lists. A null result for any present key throws, unknown keys are skipped,
 * and toJson always writes all six keys.
 */
package tormevan.rider.data.rent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import tormevan.rider.data.map.BonusZone
import tormevan.rider.data.map.NoGoZone
import tormevan.rider.data.map.NoParkZone
import tormevan.rider.data.map.PaidParkingZone
import tormevan.rider.data.map.SpeedLimitZone

class RentZonesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RentZonesResponse>() {
    // Cached synthetic constructor that fills in defaults for absent properties
    @Volatile
    private var constructorRef: Constructor<RentZonesResponse>? = null

    /**
     * The index order here drives both the when branches and the mask bits: zones is bit 0 and
     * paid_zones is bit 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "zones", "speed_limit_zones", "no_parking_zones",
        "no_go_zones", "bonus_zones", "paid_zones"
    )

    /**
     * The element type is resolved through Moshi, so each item of the zones array is read by
     * whatever adapter Moshi provides for RentZone.
     */
    private val zonesAdapter: JsonAdapter<List<RentZone>> = moshi.adapter(Types.newParameterizedType(List::class.java, RentZone::class.java), emptySet(), "zones")
    private val speedLimitZonesAdapter: JsonAdapter<List<SpeedLimitZone>> = moshi.adapter(Types.newParameterizedType(List::class.java, SpeedLimitZone::class.java), emptySet(), "speedLimitZones")
    private val noParkingZonesAdapter: JsonAdapter<List<NoParkZone>> = moshi.adapter(Types.newParameterizedType(List::class.java, NoParkZone::class.java), emptySet(), "noParkingZones")
    private val noGoZonesAdapter: JsonAdapter<List<NoGoZone>> = moshi.adapter(Types.newParameterizedType(List::class.java, NoGoZone::class.java), emptySet(), "noGoZones")
    private val bonusZonesAdapter: JsonAdapter<List<BonusZone>> = moshi.adapter(Types.newParameterizedType(List::class.java, BonusZone::class.java), emptySet(), "bonusZones")
    private val paidParkingZonesAdapter: JsonAdapter<List<PaidParkingZone>> = moshi.adapter(Types.newParameterizedType(List::class.java, PaidParkingZone::class.java), emptySet(), "paidParkingZones")

    override fun fromJson(reader: JsonReader): RentZonesResponse {
        var zones: List<RentZone> = emptyList()
        var speedLimitZones: List<SpeedLimitZone> = emptyList()
        var noParkingZones: List<NoParkZone> = emptyList()
        var noGoZones: List<NoGoZone> = emptyList()
        var bonusZones: List<BonusZone> = emptyList()
        var paidParkingZones: List<PaidParkingZone> = emptyList()
        // Bit i stays set until key i is read; and-ing with -2, -3, -5, -9, -17 and -33 clears
        // bits 0 to 5 in turn.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A present key with a null value throws rather than falling back to the empty
                // default.
                0 -> { zones = zonesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zones", "zones", reader); mask = mask and -2 }
                1 -> { speedLimitZones = speedLimitZonesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("speedLimitZones", "speed_limit_zones", reader); mask = mask and -3 }
                2 -> { noParkingZones = noParkingZonesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noParkingZones", "no_parking_zones", reader); mask = mask and -5 }
                3 -> { noGoZones = noGoZonesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noGoZones", "no_go_zones", reader); mask = mask and -9 }
                4 -> { bonusZones = bonusZonesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bonusZones", "bonus_zones", reader); mask = mask and -17 }
                5 -> { paidParkingZones = paidParkingZonesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paidParkingZones", "paid_zones", reader); mask = mask and -33 }
            }
        }
        reader.endObject()

        // -64 is -1 with the low six bits cleared, meaning all keys were present. Example: a body
        // with only zones gives mask -2, so the other five lists come from the declared defaults
        // through the reflective call.
        if (mask == -64) {
            return RentZonesResponse(zones, speedLimitZones, noParkingZones, noGoZones, bonusZones, paidParkingZones)
        }

        // Synthetic constructor signature: six lists, the Int mask, then the marker type. It is
        // stored in the @Volatile field after the first lookup.
        @Suppress("UNCHECKED_CAST")
        val cached = constructorRef ?: RentZonesResponse::class.java.getDeclaredConstructor(
            List::class.java, List::class.java, List::class.java, List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // null fills the marker slot. An empty object {} leaves mask at -1, so every list is
        // defaulted.
        return cached.newInstance(zones, speedLimitZones, noParkingZones, noGoZones, bonusZones, paidParkingZones, mask, null)
    }

    /**
     * A null value throws instead of being written as JSON null. Empty lists are still written
     * under their keys rather than left out.
     */
    override fun toJson(writer: JsonWriter, value_: RentZonesResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("zones"); zonesAdapter.toJson(writer, value_.zones)
        writer.name("speed_limit_zones"); speedLimitZonesAdapter.toJson(writer, value_.speedLimitZones)
        writer.name("no_parking_zones"); noParkingZonesAdapter.toJson(writer, value_.noParkingZones)
        writer.name("no_go_zones"); noGoZonesAdapter.toJson(writer, value_.noGoZones)
        writer.name("bonus_zones"); bonusZonesAdapter.toJson(writer, value_.bonusZones)
        writer.name("paid_zones"); paidParkingZonesAdapter.toJson(writer, value_.paidParkingZones)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(RentZonesResponse)"
}
