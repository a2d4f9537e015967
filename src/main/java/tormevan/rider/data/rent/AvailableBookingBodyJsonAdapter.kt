/*
 * Converts AvailableBookingBody to and from JSON. fromJson collects each key into a nullable
 * local, ignores unknown keys, and rejects an explicit null for any non-null property as soon as
 * it is read. After the object closes, any required property that is still missing raises a
 * missing-property error. Only pricing_package_id has a default, tracked by bit 6 of a mask: if it
 * appeared, the primary constructor is used; otherwise a cached reflective constructor receives
 * the mask so the default null applies. toJson writes all eight keys in declaration order.
 */
package tormevan.rider.data.rent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AvailableBookingBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AvailableBookingBody>() {
    /**
     * Option indexes 0 to 7 follow this order and must stay aligned with the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pick_up_location",
        "return_location", "pick_up_date", "return_date", "model_id", "addons",
        "pricing_package_id", "fleet_id")

    /**
     * Shared by the four Int properties: pick-up location, return location, model id and fleet id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "pickupLocation")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "pickupDate")

    /**
     * The element type is the boxed Int, matching the List<Int> property as seen through Java
     * generics.
     */
    private val listAdapter: JsonAdapter<List<Int>> =
        moshi.adapter<List<Int>>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(), "addons")

    /**
     * Boxed Int adapter, so pricing_package_id can hold a JSON null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "pricingPackageId")

    /**
     * Cached after the first lookup, which only happens for bodies without pricing_package_id.
     */
    @Volatile
    private var constructorRef: Constructor<AvailableBookingBody>? = null

    /**
     * Capacity 42 equals 21 characters for the prefix, 20 for the class name and one for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AvailableBookingBody").append(')')
    }

    override fun fromJson(reader: JsonReader): AvailableBookingBody {
        var pickupLocation: Int? = null
        var returnLocation: Int? = null
        var pickupDate: String? = null
        var returnDate: String? = null
        var modelId: Int? = null
        var addons: List<Int>? = null
        var pricingPackageId: Int? = null
        var fleetId: Int? = null
        // Only bit 6, for pricingPackageId, is ever cleared; the required properties are checked
        // by null instead of by mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    pickupLocation = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pickupLocation", "pick_up_location", reader)
                }

                1 -> {
                    returnLocation = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "returnLocation", "return_location", reader)
                }

                2 -> {
                    pickupDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pickupDate", "pick_up_date", reader)
                }

                3 -> {
                    returnDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "returnDate", "return_date", reader)
                }

                4 -> {
                    modelId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modelId",
                        "model_id", reader)
                }

                5 -> {
                    addons = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addons",
                        "addons", reader)
                }

                6 -> {
                    pricingPackageId = integerAdapter.fromJson(reader)
                    // A JSON null still counts as present and clears the bit, so the property is
                    // set to null directly rather than through its default.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    fleetId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fleetId",
                            "fleet_id", reader)
                }
            }
        }
        reader.endObject()

        // Example: a body that includes pricing_package_id leaves the mask at 0xffffffbf and goes
        // to the primary constructor; one that omits it leaves the mask at -1.
        return if (mask0 == 0xffffffbf.toInt()) {
            AvailableBookingBody(
                pickupLocation = pickupLocation ?: throw Util.missingProperty("pickupLocation",
                        "pick_up_location", reader),
                returnLocation = returnLocation ?: throw Util.missingProperty("returnLocation",
                        "return_location", reader),
                pickupDate = pickupDate ?: throw Util.missingProperty("pickupDate",
                        "pick_up_date", reader),
                returnDate = returnDate ?: throw Util.missingProperty("returnDate", "return_date",
                        reader),
                modelId = modelId ?: throw Util.missingProperty("modelId", "model_id", reader),
                addons = addons ?: throw Util.missingProperty("addons", "addons", reader),
                pricingPackageId = pricingPackageId,
                fleetId = fleetId ?: throw Util.missingProperty("fleetId", "fleet_id", reader)
            )
        } else {
            // Parameter types mirror the synthetic defaults constructor: the eight properties in
            // order, with pricingPackageId boxed, followed by the Int mask and the marker type.
            val localConstructor: Constructor<AvailableBookingBody> =
                this.constructorRef ?:
                AvailableBookingBody::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    List::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ) .also { this.constructorRef = it }
            // The marker argument is passed as null; required properties are checked for absence
            // here just as in the other branch.
            localConstructor.newInstance(
                pickupLocation ?: throw Util.missingProperty("pickupLocation", "pick_up_location",
                        reader),
                returnLocation ?: throw Util.missingProperty("returnLocation", "return_location",
                        reader),
                pickupDate ?: throw Util.missingProperty("pickupDate", "pick_up_date", reader),
                returnDate ?: throw Util.missingProperty("returnDate", "return_date", reader),
                modelId ?: throw Util.missingProperty("modelId", "model_id", reader),
                addons ?: throw Util.missingProperty("addons", "addons", reader),
                pricingPackageId,
                fleetId ?: throw Util.missingProperty("fleetId", "fleet_id", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Keys are written in declaration order; a null pricingPackageId appears in the output only if
     * the writer serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value: AvailableBookingBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pick_up_location")
        intAdapter.toJson(writer, value.pickupLocation)
        writer.name("return_location")
        intAdapter.toJson(writer, value.returnLocation)
        writer.name("pick_up_date")
        stringAdapter.toJson(writer, value.pickupDate)
        writer.name("return_date")
        stringAdapter.toJson(writer, value.returnDate)
        writer.name("model_id")
        intAdapter.toJson(writer, value.modelId)
        writer.name("addons")
        listAdapter.toJson(writer, value.addons)
        writer.name("pricing_package_id")
        integerAdapter.toJson(writer, value.pricingPackageId)
        writer.name("fleet_id")
        intAdapter.toJson(writer, value.fleetId)
        writer.endObject()
    }
}
