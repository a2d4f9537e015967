/*
 * Converts ParkingLimit to and from a JSON object with the keys vehicle_type and spots. fromJson
 * matches each key against the options table and skips unknown keys. When a key repeats, the last
 * value seen is kept. It throws if either key is JSON null or absent, so both fields of the result
 * are always set. toJson writes both keys in the same order and throws on a null value instead of
 * writing JSON null.
 */
package tormevan.rider.database.zone

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ParkingLimitJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ParkingLimit>() {

    /**
     * Each key's position in this table is the index that selectName returns, so index 0 must stay
     * vehicle_type and index 1 spots to match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vehicle_type", "spots")

    private val vehicleTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "vehicleType")
    private val spotsAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "spots")

    override fun fromJson(reader: JsonReader): ParkingLimit {
        reader.beginObject()

        var vehicleType: String? = null
        var spots: Int? = null

        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the name is not in options, and both the name and its value must be
                    // skipped so that the reader is positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    vehicleType = vehicleTypeAdapter.fromJson(reader)
                    if (vehicleType == null) {
                        throw Util.unexpectedNull("vehicleType", "vehicle_type", reader)
                    }
                }

                1 -> {
                    spots = spotsAdapter.fromJson(reader)
                    if (spots == null) {
                        throw Util.unexpectedNull("spots", "spots", reader)
                    }
                }
            }
        }

        reader.endObject()
        // Presence is checked only after the whole object has been read. An absent key is reported
        // through missingProperty, while a JSON null has already failed during the loop through
        // unexpectedNull.
        if (vehicleType == null) {
            throw Util.missingProperty("vehicleType", "vehicle_type", reader)
        }
        if (spots == null) {
            throw Util.missingProperty("spots", "spots", reader)
        }
        return ParkingLimit(
            vehicleType = vehicleType,
            spots = spots,
        )
    }

    override fun toJson(writer: JsonWriter, value: ParkingLimit?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vehicle_type")
        vehicleTypeAdapter.toJson(writer, value.vehicleType)
        writer.name("spots")
        spotsAdapter.toJson(writer, value.spots)
        writer.endObject()
    }

    /**
     * The capacity 34 is the exact length of GeneratedJsonAdapter(ParkingLimit): 21 + 12 + 1
     * characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ParkingLimit").append(')')
    }
}
