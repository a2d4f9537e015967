/*
 * Converts DeleteRenlaLorResponse to and from a JSON object with one required string key, message.
 * Unknown keys are skipped. A null message throws during reading, and a missing one throws once
 * the object has closed.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteRenlaLorResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeleteRenlaLorResponse>() {
    private val options = JsonReader.Options.of("message")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): DeleteRenlaLorResponse {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "message" appears more than once, each occurrence overwrites the last, and a
                // null in any of them throws at once.
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return DeleteRenlaLorResponse(message ?: throw Util.missingProperty("message", "message", reader))
    }

    override fun toJson(writer: JsonWriter, value: DeleteRenlaLorResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(DeleteRenlaLorResponse)"
}
