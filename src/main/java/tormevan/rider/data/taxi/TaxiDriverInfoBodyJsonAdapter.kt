/*
 * Reads and writes TaxiDriverInfoBody as a JSON object holding a single ride_id integer,
 * delegating the number to Moshi's primitive int adapter.
 */
package tormevan.rider.data.taxi

import strings.StringDecoder
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaxiDriverInfoBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TaxiDriverInfoBody>() {
    private val options: Options =
        Options.of("ride_id")

    private val rideIdAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "rideId")

    override fun toString(): String  = StringDecoder.buildString(40, "GeneratedJsonAdapter(TaxiDriverInfoBody)")

    override fun toJson(writer: JsonWriter, value: TaxiDriverInfoBody?) {
        // A null root is refused, so callers wanting null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("ride_id")
            rideIdAdapter.toJson(writer, value.rideId)
            writer.endObject()
        }
    }

    override fun fromJson(reader: JsonReader): TaxiDriverInfoBody {
        // Stays null until ride_id is read, so null after the loop means the key was absent; with
        // no defaulted property, neither a mask nor a reflective constructor is needed.
        var rideId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null ride_id fails here, separately from a missing key, which fails
                // at construction below.
                0 -> rideId = rideIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rideId", "ride_id", reader)
            }
        }
        reader.endObject()
        return TaxiDriverInfoBody(rideId
            ?: throw Util.missingProperty("rideId", "ride_id", reader))
    }

}
