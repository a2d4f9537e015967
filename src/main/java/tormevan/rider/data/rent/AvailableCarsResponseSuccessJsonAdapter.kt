/*
 * Decodes and encodes AvailableCarsResponseSuccess with Moshi, mapping the JSON keys
 * vehicle_models, closest_available_vehicle_models and localized_title to cars,
 * closestAvailableCars and title. fromJson reads the keys in any order and records in a bit mask
 * which parameters with defaults were seen. It then builds the object through the plain
 * constructor when both lists arrived, or otherwise through a reflected defaults constructor that
 * is looked up once and kept in constructorRef. toJson writes the three keys back in a fixed
 * order, and one list adapter serves both vehicle lists.
 */
package tormevan.rider.data.rent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AvailableCarsResponseSuccessJsonAdapter(moshi: Moshi) : JsonAdapter<AvailableCarsResponseSuccess>() {
    /**
     * The position of each name here is the index selectName returns in fromJson (0, 1, 2), so
     * reordering these strings means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("vehicle_models", "closest_available_vehicle_models", "localized_title")

    private val carsAdapter: JsonAdapter<MutableList<RentVehicleModel>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, RentVehicleModel::class.java),
        emptySet(), "cars"
    )

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<AvailableCarsResponseSuccess>? = null

    override fun fromJson(reader: JsonReader): AvailableCarsResponseSuccess {
        var carsValue: MutableList<RentVehicleModel>? = null
        var closestCarsValue: MutableList<RentVehicleModel>? = null
        var titleValue: String? = null
        // Each set bit marks a constructor parameter that keeps its default value.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    carsValue = carsAdapter.fromJson(reader)
                    // A JSON null is rejected instead of being treated as absent, so a mask bit
                    // stays set only when its key is missing altogether.
                    if (carsValue == null) {
                        throw Util.unexpectedNull("cars", "vehicle_models", reader)
                    }
                    // Bit 0 stands for cars and bit 1 for closestAvailableCars; title has no bit
                    // because it has no default and must always be present.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    closestCarsValue = carsAdapter.fromJson(reader)
                    if (closestCarsValue == null) {
                        throw Util.unexpectedNull(
                            "closestAvailableCars", "closest_available_vehicle_models", reader
                        )
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    titleValue = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title", "localized_title", reader
                    )
                }

                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not fail the decode.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with all three keys present, mask0 is 0xffffffff & 0xfffffffe & 0xfffffffd =
        // 0xfffffffc, so the plain constructor runs; the casts hold because a bit is cleared only
        // after a non-null list was stored.
        return if (mask0 == 0xfffffffc.toInt()) {
            AvailableCarsResponseSuccess(
                cars = carsValue as MutableList<RentVehicleModel>,
                closestAvailableCars = closestCarsValue as MutableList<RentVehicleModel>,
                title = titleValue ?: throw Util.missingProperty(
                    "title", "localized_title", reader
                )
            )
        } else {
            // Some values are missing: use the synthetic constructor that fills in the defaults.
            val localConstructor: Constructor<AvailableCarsResponseSuccess> = this.constructorRef
                ?: AvailableCarsResponseSuccess::class.java.getDeclaredConstructor(
                    MutableList::class.java,
                    MutableList::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Example: with only vehicle_models and localized_title present, mask0 is 0xfffffffe,
            // so bit 1 stays set and closestAvailableCars takes its declared default while the
            // null passed for it is ignored; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                carsValue,
                closestCarsValue,
                titleValue ?: throw Util.missingProperty(
                    "title", "localized_title", reader
                ),
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null; callers that need null support wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AvailableCarsResponseSuccess?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vehicle_models")
        carsAdapter.toJson(writer, value_.cars)
        writer.name("closest_available_vehicle_models")
        carsAdapter.toJson(writer, value_.closestAvailableCars)
        writer.name("localized_title")
        titleAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(50) { append("GeneratedJsonAdapter(AvailableCarsResponseSuccess)") }
}
