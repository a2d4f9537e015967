/*
 * Reads and writes the Zones payload through Moshi, handing each of the six zone lists to a list
 * adapter over its element type and the timestamp to a Long adapter. All delegates are fetched
 * from Moshi when this adapter is built. fromJson clears one mask bit per list it reads. If any
 * list is absent, a reflected default-arguments constructor, cached after first use, fills that
 * list with an empty list. toJson writes the seven keys back.
 */
package tormevan.rider.data.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ZonesJsonAdapter(moshi: Moshi) : JsonAdapter<Zones>() {
    /**
     * The JSON key zones maps to parkingZones and paid_zones to paidParkingZones; selectName
     * indexes 0 to 6 follow this order.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("zones", "speed_limit_zones", "no_parking_zones", "no_go_zones", "bonus_zones", "paid_zones", "zone_update_timestamp")
    /**
     * Elements are parsed by whatever adapter Moshi returns for ParkZone, and nothing here catches
     * its exceptions, so one bad zone aborts the whole Zones parse.
     */
    val parkingZonesAdapter: JsonAdapter<List<ParkZone>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ParkZone::class.java
            ), emptySet(), "parkingZones"
        )
    val speedLimitZonesAdapter: JsonAdapter<List<SpeedLimitZone>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SpeedLimitZone::class.java
            ), emptySet(), "speedLimitZones"
        )
    val noParkingZonesAdapter: JsonAdapter<List<NoParkZone>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NoParkZone::class.java
            ), emptySet(), "noParkingZones"
        )
    val noGoZonesAdapter: JsonAdapter<List<NoGoZone>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NoGoZone::class.java
            ), emptySet(), "noGoZones"
        )
    val bonusZonesAdapter: JsonAdapter<List<BonusZone>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BonusZone::class.java
            ), emptySet(), "bonusZones"
        )
    val paidParkingZonesAdapter: JsonAdapter<List<PaidParkingZone>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PaidParkingZone::class.java
            ), emptySet(), "paidParkingZones"
        )
    val updateTimestampAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "updateTimestamp")

    /**
     * Caches the reflected constructor, which is needed only when the payload omits one of the
     * lists.
     */
    @Volatile
    private var constructorCache: Constructor<Zones>? = null

    /**
     * Lists may be absent but not null: an explicit null for any key throws, and a missing
     * zone_update_timestamp throws after the object is read.
     */
    override fun fromJson(reader: JsonReader): Zones {
        reader.beginObject()
        // Bits 0 to 5 stand for the six list parameters and are cleared as each list is read;
        // zone_update_timestamp has no bit because it has no default.
        var mask = -1
        var parkingZones: List<ParkZone>? = null
        var speedLimitZones: List<SpeedLimitZone>? = null
        var noParkingZones: List<NoParkZone>? = null
        var noGoZones: List<NoGoZone>? = null
        var bonusZones: List<BonusZone>? = null
        var paidParkingZones: List<PaidParkingZone>? = null
        var updateTimestamp: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unrecognised keys are skipped together with their value, so keys for other
                    // data are ignored rather than rejected.
                    reader.skipValue()
                }
                0 -> {
                    parkingZones = parkingZonesAdapter.fromJson(reader)
                    // A null list is rejected rather than turned into the empty default, so
                    // "zones": null fails while an absent zones key parses.
                    if (parkingZones == null) throw Util.unexpectedNull("parkingZones", "zones", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    speedLimitZones = speedLimitZonesAdapter.fromJson(reader)
                    if (speedLimitZones == null) throw Util.unexpectedNull(
                        "speedLimitZones",
                        "speed_limit_zones",
                        reader
                    )
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    noParkingZones = noParkingZonesAdapter.fromJson(reader)
                    if (noParkingZones == null) throw Util.unexpectedNull(
                        "noParkingZones",
                        "no_parking_zones",
                        reader
                    )
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    noGoZones = noGoZonesAdapter.fromJson(reader)
                    if (noGoZones == null) throw Util.unexpectedNull("noGoZones", "no_go_zones", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    bonusZones = bonusZonesAdapter.fromJson(reader)
                    if (bonusZones == null) throw Util.unexpectedNull("bonusZones", "bonus_zones", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    paidParkingZones = paidParkingZonesAdapter.fromJson(reader)
                    if (paidParkingZones == null) throw Util.unexpectedNull(
                        "paidParkingZones",
                        "paid_zones",
                        reader
                    )
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    updateTimestamp = updateTimestampAdapter.fromJson(reader)
                    if (updateTimestamp == null) throw Util.unexpectedNull(
                        "updateTimestamp",
                        "zone_update_timestamp",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // -1 & ~0x3F = -64, so equality means all six lists were read, and the casts below cannot
        // fail because a bit is cleared only after its list passed the null check. If only zones
        // and zone_update_timestamp appear, mask is -1 & ~1 = -2, and the constructor fills the
        // other five lists with emptyList().
        val result: Zones = if (mask == -64) {
            // Every list was read, so the primary constructor is enough
            Zones(
                parkingZones as List<ParkZone>,
                speedLimitZones as List<SpeedLimitZone>,
                noParkingZones as List<NoParkZone>,
                noGoZones as List<NoGoZone>,
                bonusZones as List<BonusZone>,
                paidParkingZones as List<PaidParkingZone>,
                updateTimestamp ?: throw Util.missingProperty("updateTimestamp", "zone_update_timestamp", reader)
            )
        } else {
            // The synthetic constructor fills in the defaults for the bits still set in the mask
            var localConstructor: Constructor<Zones>? = constructorCache
            if (localConstructor == null) {
                // This is the default-arguments constructor signature: six List parameters, a
                // primitive long for the timestamp, the int mask, then the marker type; it must
                // follow the Zones constructor.
                localConstructor = Zones::class.java.getDeclaredConstructor(
                    List::class.java, List::class.java, List::class.java,
                    List::class.java, List::class.java, List::class.java,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorCache = localConstructor
            }
            // Absent lists go in as null, and reflection unboxes the Long timestamp into the long
            // parameter; exceptions from the constructor arrive wrapped in
            // InvocationTargetException.
            localConstructor.newInstance(
                parkingZones, speedLimitZones, noParkingZones, noGoZones,
                bonusZones, paidParkingZones,
                updateTimestamp ?: throw Util.missingProperty("updateTimestamp", "zone_update_timestamp", reader),
                mask, null
            )
        }
        return result
    }

    /**
     * Writes all six lists and the timestamp under the same keys that fromJson expects, empty
     * lists included.
     */
    override fun toJson(writer: JsonWriter, value_: Zones?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zones")
        parkingZonesAdapter.toJson(writer, value_.parkingZones)
        writer.name("speed_limit_zones")
        speedLimitZonesAdapter.toJson(writer, value_.speedLimitZones)
        writer.name("no_parking_zones")
        noParkingZonesAdapter.toJson(writer, value_.noParkingZones)
        writer.name("no_go_zones")
        noGoZonesAdapter.toJson(writer, value_.noGoZones)
        writer.name("bonus_zones")
        bonusZonesAdapter.toJson(writer, value_.bonusZones)
        writer.name("paid_zones")
        paidParkingZonesAdapter.toJson(writer, value_.paidParkingZones)
        writer.name("zone_update_timestamp")
        updateTimestampAdapter.toJson(writer, value_.updateTimestamp)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Zones)"
}
