/*
 * Converts SelectionDialog to and from an object with a required title string and a required
 * options array. The array goes through a List adapter from Moshi, which reads each element with
 * the adapter Moshi resolves for SelectionDialogItem. fromJson gathers both keys in any order,
 * skipping unknown ones, and calls the primary constructor only after both are known to be present
 * and non-null.
 */
package tormevan.rider.data.payment

import common.Strings
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SelectionDialogJsonAdapter(moshi: Moshi) : JsonAdapter<SelectionDialog>() {
    /**
     * Reads the options array into the property named items.
     */
    public val itemsAdapter: JsonAdapter<List<SelectionDialogItem>>
    public val options: Options
    public val titleAdapter: JsonAdapter<String>

    init {
        this.titleAdapter = moshi.adapter(String::class.java, emptySet(), "title")
        this.itemsAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java, SelectionDialogItem::class.java),
            emptySet(),
            "items"
        )
        // Index 0 is title and 1 is options in the when branches of fromJson.
        this.options = Options.of("title", "options")
    }

    override fun fromJson(reader: JsonReader): SelectionDialog {
        reader.beginObject()
        var title: String? = null
        var items: List<SelectionDialogItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = this.titleAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    // An options value of JSON null fails here, while an empty array is accepted
                    // as an empty list.
                    items = this.itemsAdapter.fromJson(reader)
                    if (items == null) {
                        throw Util.unexpectedNull("items", "options", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Absent keys fail only after the object ends, title being checked before items.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (items == null) {
            throw Util.missingProperty("items", "options", reader)
        }
        return SelectionDialog(title, items)
    }

    override fun toJson(writer: JsonWriter, value_: SelectionDialog?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        // Writes title first, then the items under the key options.
        this.titleAdapter.toJson(writer, value_.title)
        writer.name("options")
        this.itemsAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String {
        return Strings.of(37, "GeneratedJsonAdapter(SelectionDialog)")
    }
}
