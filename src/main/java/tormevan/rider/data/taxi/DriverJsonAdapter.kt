/*
 * Converts Driver to and from a JSON object with eight required keys. Reading walks the object
 * once, storing each recognised key in a nullable local and skipping every other key. Only after
 * endObject are the locals checked, in constructor order, so the whole object is consumed before
 * any missing key is reported. Strings go through one shared adapter, while coordinates are handed
 * to whatever adapter the Moshi instance supplies for Coordinates. Writing emits the eight keys in
 * the same fixed order as options.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tormevan.core.data.map.Coordinates

class DriverJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Driver>() {
    /**
     * The position of each key here is the number selectName returns, so the when branches below
     * must stay in step with this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "vehicle_nr", "vehicle_model", "vehicle_color_hex", "phone", "coordinates",
        "profile_image_url", "vehicle_map_icon_url"
    )

    /**
     * One string adapter serves all seven string keys; the "name" argument only labels it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Parsing of the nested coordinates object is delegated entirely to this adapter, so its shape
     * is set by the Coordinates adapter, not here.
     */
    private val coordinatesAdapter: JsonAdapter<Coordinates> = moshi.adapter(Coordinates::class.java, emptySet(), "coordinates")

    override fun fromJson(reader: JsonReader): Driver {
        var name: String? = null
        var vehicleNumber: String? = null
        var vehicleModel: String? = null
        var vehicleColorHex: String? = null
        var phoneNumber: String? = null
        var coordinates: Coordinates? = null
        var profilePhotoUrl: String? = null
        var vehicleMapIconUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Order of keys in the input does not matter; a key seen twice keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the unknown name and its value keeps the reader aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null fails at once with an error naming both the property and
                // the key, rather than waiting for the final check.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)


                1 -> vehicleNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "vehicleNumber",
                    "vehicle_nr",
                    reader
                )

                2 -> vehicleModel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "vehicleModel",
                    "vehicle_model",
                    reader
                )

                3 -> vehicleColorHex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "vehicleColorHex",
                    "vehicle_color_hex",
                    reader,
                )

                4 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "phoneNumber",
                    "phone",
                    reader
                )

                // A null coordinates value fails here, whatever the nested adapter itself would
                // return.
                5 -> coordinates = coordinatesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "coordinates",
                    "coordinates",
                    reader,
                )

                6 -> profilePhotoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "profilePhotoUrl",
                    "profile_image_url",
                    reader
                )

                7 -> vehicleMapIconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "vehicleMapIconUrl",
                    "vehicle_map_icon_url",
                    reader
                )
            }
        }
        reader.endObject()
        // Checks run top to bottom, so an empty object {} is reported as missing name first, and
        // an object lacking only phone is reported as missing phoneNumber with key phone.
        return Driver(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            vehicleNumber = vehicleNumber ?: throw Util.missingProperty("vehicleNumber", "vehicle_nr", reader),
            vehicleModel = vehicleModel ?: throw Util.missingProperty("vehicleModel", "vehicle_model", reader),
            vehicleColorHex = vehicleColorHex ?: throw Util.missingProperty("vehicleColorHex", "vehicle_color_hex", reader),
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone", reader),
            coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates", reader),
            profilePhotoUrl = profilePhotoUrl ?: throw Util.missingProperty("profilePhotoUrl", "profile_image_url", reader),
            vehicleMapIconUrl = vehicleMapIconUrl ?: throw Util.missingProperty("vehicleMapIconUrl", "vehicle_map_icon_url", reader)
        )
    }

    /**
     * A null Driver cannot be written as JSON null here; the call throws before anything is
     * written.
     */
    override fun toJson(writer: JsonWriter, value: Driver?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("vehicle_nr")
        stringAdapter.toJson(writer, value.vehicleNumber)
        writer.name("vehicle_model")
        stringAdapter.toJson(writer, value.vehicleModel)
        writer.name("vehicle_color_hex")
        stringAdapter.toJson(writer, value.vehicleColorHex)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("coordinates")
        coordinatesAdapter.toJson(writer, value.coordinates)
        writer.name("profile_image_url")
        stringAdapter.toJson(writer, value.profilePhotoUrl)
        writer.name("vehicle_map_icon_url")
        stringAdapter.toJson(writer, value.vehicleMapIconUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Driver)"
}
