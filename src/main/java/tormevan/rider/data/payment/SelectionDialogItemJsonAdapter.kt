/*
 * Converts SelectionDialogItem to and from an object whose keys key and value are both required
 * strings. One String adapter serves both properties, and fromJson reads the keys in any order,
 * skipping unknown ones, before building the item through its primary constructor.
 */
package tormevan.rider.data.payment

import common.Strings
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SelectionDialogItemJsonAdapter(moshi: Moshi) : JsonAdapter<SelectionDialogItem>() {
    public val options: Options
    public val stringAdapter: JsonAdapter<String>

    init {
        // Shared by id and text, since both are non-null Strings.
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "id")
        this.options = Options.of("key", "value")
    }

    override fun fromJson(reader: JsonReader): SelectionDialogItem {
        reader.beginObject()
        var id: String? = null
        var text: String? = null
        // If a key repeats, its last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    // JSON null is rejected as soon as it is read, and the error names both the
                    // Kotlin property and the JSON key.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "key", reader)
                    }
                }
                1 -> {
                    text = this.stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "value", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only after endObject; an object lacking both fails on id
        // first.
        if (id == null) {
            throw Util.missingProperty("id", "key", reader)
        }
        if (text == null) {
            throw Util.missingProperty("text", "value", reader)
        }
        return SelectionDialogItem(id, text)
    }

    override fun toJson(writer: JsonWriter, value_: SelectionDialogItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes key then value, the same order as the options.
        writer.beginObject()
        writer.name("key")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("value")
        this.stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String {
        return Strings.of(41, "GeneratedJsonAdapter(SelectionDialogItem)")
    }
}
