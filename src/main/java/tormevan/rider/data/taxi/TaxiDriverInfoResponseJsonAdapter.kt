/*
 * Maps TaxiDriverInfoResponse to and from a JSON object whose info_items array is decoded element
 * by element through the adapter Moshi supplies for List<InfoItem>.
 */
package tormevan.rider.data.taxi

import strings.StringDecoder
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TaxiDriverInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TaxiDriverInfoResponse>() {
    private val options: Options =
        Options.of("info_items")

    /**
     * Built with Types.newParameterizedType so Moshi sees the element type InfoItem rather than a
     * raw List.
     */
    private val infoItemsAdapter: JsonAdapter<List<InfoItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InfoItem::class.java), emptySet(), "infoItems")

    override fun toString(): String = StringDecoder.buildString(44, "GeneratedJsonAdapter(TaxiDriverInfoResponse)")

    override fun toJson(writer: JsonWriter, value: TaxiDriverInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("info_items")
            infoItemsAdapter.toJson(writer, value.infoItems)
            writer.endObject()
        }
    }

    override fun fromJson(reader: JsonReader): TaxiDriverInfoResponse {
        // Null after the loop means info_items never appeared, whereas an empty array yields an
        // empty list and passes.
        var infoItems: List<InfoItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Any other key was skipped above; an explicit null here is rejected rather than
                // treated as missing.
                0 -> infoItems = infoItemsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("infoItems", "info_items", reader)
            }
        }
        reader.endObject()
        return TaxiDriverInfoResponse(infoItems
            ?: throw Util.missingProperty("infoItems", "info_items", reader))
    }

}
