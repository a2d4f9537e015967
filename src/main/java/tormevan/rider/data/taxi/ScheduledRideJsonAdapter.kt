/*
 * Reads and writes ScheduledRide as a JSON object through Moshi. fromJson makes one pass over the
 * keys and keeps each recognised value in a local; only after endObject does it check that the
 * four required values arrived. The optional comment is tracked in a bit mask, and when it is
 * missing the adapter calls the Kotlin default-argument constructor, found by reflection once and
 * kept in constructorRef. toJson emits all five keys in a fixed order, comment included.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScheduledRideJsonAdapter(
        moshi: Moshi
): JsonAdapter<ScheduledRide>() {
    /**
     * Positions in this list are the branch numbers in fromJson's when, so both must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "ride_id",
            "start_place_title",
            "end_place_title",
            "scheduled_date_info",
            "comment"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
            Int::class.java, emptySet(),
            "rideId"
    )

    /**
     * Shared String adapter for the three required text keys; fromJson turns a null result from it
     * into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
            String::class.java, emptySet(),
            "startPlace"
    )

    /**
     * Separate nullable adapter for comment, the one key whose JSON null is kept as a value.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java, emptySet(),
            "comment"
    )

    /**
     * Filled the first time an input lacks comment and reused by later calls; the volatile field
     * makes a stored constructor visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ScheduledRide>? = null

    override fun fromJson(reader: JsonReader): ScheduledRide {
        var rideId: Int? = null
        var startPlace: String? = null
        var endPlace: String? = null
        var dateInfo: String? = null
        var comment: String? = null
        // Bit 4 is cleared once "comment" was read; otherwise the default value is used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unknown key, which is then
            // skipped together with its value; a repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                0 -> {
                    rideId = this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("rideId", "ride_id", reader)
                }
                1 -> {
                    startPlace = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("startPlace", "start_place_title", reader)
                }
                2 -> {
                    endPlace = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("endPlace", "end_place_title", reader)
                }
                3 -> {
                    dateInfo = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("dateInfo", "scheduled_date_info", reader)
                }
                4 -> {
                    comment = this.nullableStringAdapter.fromJson(reader)
                    // Cleared even for a JSON null, so an explicit null is passed as given instead
                    // of the default.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with comment present, mask0 is 0xffffffef (-17) and the primary constructor
        // runs; without it, mask0 stays -1, and the synthetic constructor receives -1 and fills
        // comment with its default, null.
        if (mask0 == 0xffffffef.toInt()) {
            return ScheduledRide(
                    rideId ?: throw Util.missingProperty("rideId", "ride_id", reader),
                    startPlace ?: throw Util.missingProperty("startPlace", "start_place_title", reader),
                    endPlace ?: throw Util.missingProperty("endPlace", "end_place_title", reader),
                    dateInfo ?: throw Util.missingProperty("dateInfo", "scheduled_date_info", reader),
                    comment
            )
        } else {
            // The parameter list mirrors the primary constructor plus the mask int and marker that
            // Kotlin adds for default arguments, so it must change whenever ScheduledRide's
            // properties change.
            val localConstructor: Constructor<ScheduledRide> = this.constructorRef
                    ?: ScheduledRide::class.java.getDeclaredConstructor(
                            Int::class.javaPrimitiveType, String::class.java, String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    rideId ?: throw Util.missingProperty("rideId", "ride_id", reader),
                    startPlace ?: throw Util.missingProperty("startPlace", "start_place_title", reader),
                    endPlace ?: throw Util.missingProperty("endPlace", "end_place_title", reader),
                    dateInfo ?: throw Util.missingProperty("dateInfo", "scheduled_date_info", reader),
                    comment,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ScheduledRide?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ride_id")
        this.intAdapter.toJson(writer, value_.rideId)
        writer.name("start_place_title")
        this.stringAdapter.toJson(writer, value_.startPlace)
        writer.name("end_place_title")
        this.stringAdapter.toJson(writer, value_.endPlace)
        writer.name("scheduled_date_info")
        this.stringAdapter.toJson(writer, value_.dateInfo)
        // comment is written even when null; the writer's null setting decides whether the key
        // appears.
        writer.name("comment")
        this.nullableStringAdapter.toJson(writer, value_.comment)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ScheduledRide" + ")"
    }
}
