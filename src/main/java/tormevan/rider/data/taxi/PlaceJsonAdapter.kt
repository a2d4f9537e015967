/*
 * Converts Place to and from a JSON object with required title, longitude, latitude and token
 * keys. Reading fills nullable locals as keys appear, in any order, skipping unrecognised ones,
 * then builds the Place only after endObject. Only the four constructor keys are read or written,
 * so Place's extra name and address fields never appear in the JSON. Writing emits the four keys
 * in the order of options.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Place>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "longitude",
        "latitude",
        "token"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * One primitive double adapter serves both coordinate keys, so longitude and latitude are
     * parsed the same way.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "longitude")

    override fun fromJson(reader: JsonReader): Place {
        var title: String? = null
        var longitude: Double? = null
        var latitude: Double? = null
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means a key outside options; its name and value are both skipped to keep the
            // reader aligned.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                // Longitude is index 1 and latitude index 2, so swapping their order in options
                // without updating these branches would swap the coordinates.
                1 -> longitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("longitude", "longitude", reader)

                2 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "latitude",
                    "latitude",
                    reader
                )

                3 -> token = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("token", "token", reader)
            }
        }
        reader.endObject()
        // Checks run in constructor order: {"title":"Home","latitude":1.0,"token":"t"} fails on
        // longitude, the first key still unset.
        return Place(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    /**
     * A null Place throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Place?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Place)"
}
