/*
 * Converts DeleteRenlaLorBody to and from a JSON object whose single key is corporate_account_id.
 * The Kotlin property renlaLorId appears only in error messages, while the JSON key is the one
 * read and written. Parsing skips unknown keys and requires the id to be present and non-null.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteRenlaLorBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeleteRenlaLorBody>() {
    private val options = JsonReader.Options.of("corporate_account_id")

    private val intAdapter = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "renlaLorId"
    )

    override fun fromJson(reader: JsonReader): DeleteRenlaLorBody {
        var renlaLorId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"corporate_account_id":42} yields DeleteRenlaLorBody(42), whereas
                // {"corporate_account_id":null} throws unexpectedNull at this point.
                0 -> renlaLorId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("renlaLorId", "corporate_account_id", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // This runs after the object closes. An input such as {} reaches it with a null local and
        // throws missingProperty.
        return DeleteRenlaLorBody(renlaLorId ?: throw Util.missingProperty("renlaLorId", "corporate_account_id", reader))
    }

    override fun toJson(writer: JsonWriter, value: DeleteRenlaLorBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("corporate_account_id")
        intAdapter.toJson(writer, value.renlaLorId)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(DeleteRenlaLorBody)"
}
