/*
 * Maps a JSON object to TaxiCancelScheduledRideResponse and back through Moshi. fromJson collects
 * status and scheduled_ride_info in one pass, requires status, and uses a bit mask to tell whether
 * scheduled_ride_info appeared. If it did, the primary constructor is called; if not, a
 * default-argument constructor found by reflection and cached in constructorRef fills in the
 * default. toJson writes both keys in order.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TaxiCancelScheduledRideResponseJsonAdapter(
        moshi: Moshi
): JsonAdapter<TaxiCancelScheduledRideResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "status",
            "scheduled_ride_info"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
            Int::class.java, emptySet(),
            "status"
    )

    /**
     * Nullable String adapter, so a JSON null for scheduled_ride_info is kept as null rather than
     * raised as an error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java, emptySet(),
            "scheduledRideInfo"
    )

    /**
     * Filled on the first input without scheduled_ride_info and reused by later calls.
     */
    @Volatile
    private var constructorRef: Constructor<TaxiCancelScheduledRideResponse>? = null

    override fun fromJson(reader: JsonReader): TaxiCancelScheduledRideResponse {
        var status: Int? = null
        var scheduledRideInfo: String? = null
        // Bit 1 is cleared once "scheduled_ride_info" was read; otherwise the default value is used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    status = this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                }
                1 -> {
                    scheduledRideInfo = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"status":2} leaves mask0 at -1, so the cached synthetic constructor receives
        // -1 and uses the default; with scheduled_ride_info present, mask0 is 0xfffffffd (-3) and
        // the primary constructor runs.
        if (mask0 == 0xfffffffd.toInt()) {
            return TaxiCancelScheduledRideResponse(
                    status ?: throw Util.missingProperty("status", "status", reader),
                    scheduledRideInfo
            )
        } else {
            // Parameter types are status and scheduled_ride_info, then the mask int and the marker
            // that Kotlin appends for default arguments; newInstance passes null in the marker
            // slot.
            val localConstructor: Constructor<TaxiCancelScheduledRideResponse> = this.constructorRef
                    ?: TaxiCancelScheduledRideResponse::class.java.getDeclaredConstructor(
                            Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    status ?: throw Util.missingProperty("status", "status", reader),
                    scheduledRideInfo,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TaxiCancelScheduledRideResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        this.intAdapter.toJson(writer, value_.status)
        writer.name("scheduled_ride_info")
        this.stringAdapter.toJson(writer, value_.scheduledRideInfo)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "TaxiCancelScheduledRideResponse" + ")"
    }
}
