/*
 * Reads and writes SaveRenlaLorResponse as a JSON object whose only known key is message; any
 * other key is skipped with its value. The class has no defaulted parameters, so fromJson needs no
 * mask or reflection and calls the constructor directly.
 */
package tormevan.rider.data.payment

import common.Strings
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SaveRenlaLorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SaveRenlaLorResponse>() {
    public val options: Options
    public val stringAdapter: JsonAdapter<String>

    init {
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "message")
        this.options = Options.of("message")
    }

    override fun fromJson(reader: JsonReader): SaveRenlaLorResponse {
        reader.beginObject()
        var message: String? = null
        while (reader.hasNext()) {
            val index = reader.selectName(this.options)
            // With a single option, selectName yields only -1 for unknown names or 0 for message.
            if (index != -1) {
                if (index == 0) {
                    message = this.stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // An absent message throws missingProperty after the object closes; a JSON null value
        // already threw unexpectedNull while reading.
        return SaveRenlaLorResponse(message ?: throw Util.missingProperty("message", "message", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SaveRenlaLorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        this.stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String {
        return Strings.of(50, "GeneratedJsonAdapter(SaveRenlaLorResponse)")
    }
}
