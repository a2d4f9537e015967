/*
 * Converts Station to and from a JSON object. The constructor takes one delegate adapter per
 * property type from the given Moshi. fromJson streams the keys, routes each value to its delegate
 * by option index, and builds the Station once the object closes. toJson writes the seven keys
 * through the same delegates.
 */
package tormevan.rider.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import tormevan.core.data.map.Coordinates

public class StationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Station>() {
    /**
     * selectName returns positions in this list, so reordering it without renumbering the when
     * branches in fromJson would route values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "total_slots", "available_slots",
        "coordinates", "dock_station_configuration_id", "title", "types")

    /**
     * One Int adapter serves id, total_slots and available_slots; the last argument only names the
     * field in Moshi's error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val coordinatesAdapter: JsonAdapter<Coordinates> = moshi.adapter(Coordinates::class.java,
        emptySet(), "coordinates")

    /**
     * Shared by stationConfigurationId and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "stationConfigurationId")

    /**
     * newParameterizedType builds the List<String> type at runtime, since a class literal cannot
     * carry the element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "types")

    public override fun fromJson(reader: JsonReader): Station {
        // Null in these locals means the key has not been seen yet; a repeated key overwrites the
        // earlier value.
        var id: Int? = null
        var totalSlots: Int? = null
        var availableSlots: Int? = null
        var coordinates: Coordinates? = null
        var stationConfigurationId: String? = null
        var title: String? = null
        var types: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key is not in options.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, so a null local can only mean an absent key.
                0 -> id = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> totalSlots = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("totalSlots", "total_slots", reader)
                2 -> availableSlots = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("availableSlots", "available_slots", reader)
                3 -> coordinates = coordinatesAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("coordinates", "coordinates", reader)
                4 -> stationConfigurationId = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("stationConfigurationId", "dock_station_configuration_id", reader)
                5 -> title = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("title", "title", reader)
                6 -> types = listOfStringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("types_", "types", reader)
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the payload
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local still null was never present; for example, an object without "title" throws a
        // missing-property error naming title.
        return Station(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            totalSlots = totalSlots ?: throw Util.missingProperty("totalSlots",
            "total_slots", reader),
            availableSlots = availableSlots ?: throw Util.missingProperty("availableSlots",
            "available_slots", reader),
            coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates",
            reader),
            stationConfigurationId = stationConfigurationId ?: throw
            Util.missingProperty("stationConfigurationId", "dock_station_configuration_id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            types = types ?: throw Util.missingProperty("types_", "types", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Station?): Unit {
        if (value_ == null) {
            // Callers that need to write a null Station must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even when a list is empty, in the same order as options.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("total_slots")
        intAdapter.toJson(writer, value_.totalSlots)
        writer.name("available_slots")
        intAdapter.toJson(writer, value_.availableSlots)
        writer.name("coordinates")
        coordinatesAdapter.toJson(writer, value_.coordinates)
        writer.name("dock_station_configuration_id")
        stringAdapter.toJson(writer, value_.stationConfigurationId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("types")
        listOfStringAdapter.toJson(writer, value_.types)
        writer.endObject()
    }

    /**
     * A capacity of 29 is the exact length of the resulting string.
     */
    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Station").append(')')
    }
}
