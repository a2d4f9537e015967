/*
 * Converts TaxiGetStatusBody to and from a JSON object with event, user_longitude and
 * user_latitude keys. Both coordinates pass through one shared Double adapter. Since no property
 * has a default, reading needs neither a mask nor a reflective constructor.
 */
package tormevan.rider.data.taxi

import strings.StringDecoder
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaxiGetStatusBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TaxiGetStatusBody>() {
    private val options: Options =
        Options.of("event", "user_longitude", "user_latitude")

    private val eventAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "event")
    /**
     * Serves both user_longitude and user_latitude, which share the type Double.
     */
    private val userCoordinateAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "userLongitude")

    override fun fromJson(reader: JsonReader): TaxiGetStatusBody {
        // These locals stay null until their key is read, which lets the constructor call below
        // tell a missing key from a present one; keys may arrive in any order.
        var event: String? = null
        var userLongitude: Double? = null
        var userLatitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> event =
                    eventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event", reader)
                // Each coordinate key maps to its own index, so swapping these branches would
                // silently swap longitude and latitude.
                1 -> userLongitude =
                    userCoordinateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userLongitude", "user_longitude", reader)
                2 -> userLatitude =
                    userCoordinateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userLatitude", "user_latitude", reader)
            }
        }
        reader.endObject()
        // Arguments are checked left to right, so when several keys are missing, the error names
        // event first, then user_longitude.
        return TaxiGetStatusBody(
            event ?: throw Util.missingProperty("event", "event", reader),
            userLongitude ?: throw Util.missingProperty("userLongitude", "user_longitude", reader),
            userLatitude ?: throw Util.missingProperty("userLatitude", "user_latitude", reader),
        )
    }

    override fun toString(): String = StringDecoder.buildString(39, "GeneratedJsonAdapter(TaxiGetStatusBody)")

    override fun toJson(writer: JsonWriter, value: TaxiGetStatusBody?) {
        // A null root is refused; wrap this adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("event")
            eventAdapter.toJson(writer, value.event)
            writer.name("user_longitude")
            userCoordinateAdapter.toJson(writer, value.userLongitude)
            writer.name("user_latitude")
            userCoordinateAdapter.toJson(writer, value.userLatitude)
            writer.endObject()
        }
    }
}
