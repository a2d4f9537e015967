/*
 * Converts ScheduledTime to and from a JSON object for Moshi. Both properties are required and
 * have no defaults, so fromJson reads the two strings in one pass over the keys and constructs the
 * object directly, with no mask or reflection. toJson writes formatted_time, then time.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScheduledTimeJsonAdapter(
        moshi: Moshi
): JsonAdapter<ScheduledTime>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "formatted_time",
            "time"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
            String::class.java, emptySet(),
            "title"
    )

    override fun fromJson(reader: JsonReader): ScheduledTime {
        var title: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their values; a repeated key
            // replaces the earlier value.
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null is rejected here, while an absent key is detected only after
                    // endObject, through missingProperty.
                    title = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "formatted_time", reader)
                }
                1 -> {
                    value = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("value__", "time", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"time":"10:00"} passes the loop but throws missingProperty for title.
        return ScheduledTime(
                title ?: throw Util.missingProperty("title", "formatted_time", reader),
                value ?: throw Util.missingProperty("value__", "time", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScheduledTime?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("formatted_time")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("time")
        this.stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ScheduledTime" + ")"
    }
}
