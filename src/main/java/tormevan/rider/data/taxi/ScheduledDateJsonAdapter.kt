/*
 * Converts between a JSON object and ScheduledDate with Moshi. fromJson walks the object's keys
 * once, matches each key against options by index, and collects the two required strings and the
 * optional time list; it builds the object only after endObject. A bit mask records whether the
 * time list was present. That mask decides between the plain constructor and a Kotlin
 * default-argument constructor, which is found by reflection and cached in constructorRef. toJson
 * writes the same three keys in a fixed order.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScheduledDateJsonAdapter(
        moshi: Moshi
): JsonAdapter<ScheduledDate>() {
    /**
     * Key order here fixes the indices that selectName returns in fromJson (0, 1 and 2), so
     * reordering it without changing the when branches would route values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "formatted_date",
            "date",
            "scheduled_times"
    )

    /**
     * One String adapter serves both required string keys; it yields null for a JSON null, which
     * fromJson turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
            String::class.java, emptySet(),
            "title"
    )

    private val scheduledTimesAdapter: JsonAdapter<List<ScheduledTime>?> = moshi.adapter<List<ScheduledTime>?>(
            Types.newParameterizedType(List::class.java, ScheduledTime::class.java),
            emptySet(), "times"
    )

    /**
     * Looked up on the first input that lacks scheduled_times and reused afterwards; concurrent
     * first calls may each look it up, and whichever result is written last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ScheduledDate>? = null

    override fun fromJson(reader: JsonReader): ScheduledDate {
        var title: String? = null
        var value: String? = null
        var times: List<ScheduledTime>? = null
        // Bit 2 is cleared once "scheduled_times" was read; otherwise the default value is used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    title = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "formatted_date", reader)
                }
                1 -> {
                    value = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("value__", "date", reader)
                }
                2 -> {
                    times = this.scheduledTimesAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, so an explicit null reaches the
                    // constructor instead of the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with scheduled_times present, mask0 is 0xfffffffb (-5) and the plain
        // constructor runs; without it, mask0 stays -1, so the synthetic constructor gets -1 and
        // supplies that parameter's default.
        if (mask0 == 0xfffffffb.toInt()) {
            return ScheduledDate(
                    title ?: throw Util.missingProperty("title", "formatted_date", reader),
                    value ?: throw Util.missingProperty("value__", "date", reader),
                    times
            )
        } else {
            val localConstructor: Constructor<ScheduledDate> = this.constructorRef
                    ?: ScheduledDate::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    title ?: throw Util.missingProperty("title", "formatted_date", reader),
                    value ?: throw Util.missingProperty("value__", "date", reader),
                    times,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ScheduledDate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("formatted_date")
        this.stringAdapter.toJson(writer, value_.formattedDate)
        writer.name("date")
        this.stringAdapter.toJson(writer, value_.date)
        writer.name("scheduled_times")
        this.scheduledTimesAdapter.toJson(writer, value_.scheduledTimes)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ScheduledDate" + ")"
    }
}
