/*
 * Decodes and encodes BookVehicleBody for Moshi. fromJson walks the object once, storing each
 * recognised key in a local, rejecting JSON null for non-nullable fields and skipping unknown
 * keys; after the loop it checks the required values and picks a constructor by the mask. Only
 * pricing_package_id affects the mask, because pricingPackageId is the only parameter with a
 * default. When that key is absent, the reflected defaults constructor cached in constructorRef is
 * used. toJson writes all nine keys in declaration order.
 */
package tormevan.rider.data.rent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BookVehicleBodyJsonAdapter(moshi: Moshi) : JsonAdapter<BookVehicleBody>() {
    /**
     * These positions are the selectName indices 0 to 8 handled in fromJson, so any reordering
     * needs matching changes in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pick_up_location",
        "return_location",
        "pick_up_date",
        "return_date",
        "vehicle_model",
        "addons",
        "payment_method_id",
        "pricing_package_id",
        "fleet_id"
    )

    /**
     * This one Int adapter serves all four Int fields: startZoneId, endZoneId, vehicleModelId and
     * fleetId.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "startZoneId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pickupDate")

    private val addonsAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "addons"
    )

    /**
     * Same String type as stringAdapter but typed nullable, so its result is stored without a null
     * check.
     */
    private val paymentMethodIdAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "paymentMethodId")

    /**
     * Uses the boxed Int type so that pricing_package_id can hold null.
     */
    private val pricingPackageIdAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "pricingPackageId"
    )

    @Volatile
    private var constructorRef: Constructor<BookVehicleBody>? = null

    override fun fromJson(reader: JsonReader): BookVehicleBody {
        var startZoneIdValue: Int? = null
        var endZoneIdValue: Int? = null
        var pickupDateValue: String? = null
        var returnDateValue: String? = null
        var vehicleModelIdValue: Int? = null
        var addonsValue: List<Int>? = null
        var paymentMethodIdValue: String? = null
        var pricingPackageIdValue: Int? = null
        var fleetIdValue: Int? = null
        // Each set bit marks a constructor parameter that keeps its default value.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    startZoneIdValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "startZoneId", "pick_up_location", reader
                    )
                }

                1 -> {
                    endZoneIdValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "endZoneId", "return_location", reader
                    )
                }

                2 -> {
                    pickupDateValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pickupDate", "pick_up_date", reader
                    )
                }

                3 -> {
                    returnDateValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "returnDate", "return_date", reader
                    )
                }

                4 -> {
                    vehicleModelIdValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "vehicleModelId", "vehicle_model", reader
                    )
                }

                5 -> {
                    addonsValue = addonsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addons", "addons", reader)
                }

                // A missing payment_method_id and an explicit null both leave paymentMethodIdValue
                // null; no mask bit changes because this parameter has no default.
                6 -> paymentMethodIdValue = paymentMethodIdAdapter.fromJson(reader)
                7 -> {
                    pricingPackageIdValue = pricingPackageIdAdapter.fromJson(reader)
                    // Bit 7 stands for pricingPackageId, the eighth constructor parameter. It is
                    // cleared even when the value is null, so an explicit null is passed as given
                    // and does not fall back to the default.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    fleetIdValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fleetId", "fleet_id", reader
                    )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: a body containing pricing_package_id gives mask0 = 0xffffffff & 0xffffff7f =
        // 0xffffff7f, so the plain constructor runs; without that key mask0 stays 0xffffffff and
        // the defaults path is taken.
        return if (mask0 == 0xffffff7f.toInt()) {
            BookVehicleBody(
                startZoneId = startZoneIdValue ?: throw Util.missingProperty(
                    "startZoneId", "pick_up_location", reader
                ),
                endZoneId = endZoneIdValue ?: throw Util.missingProperty(
                    "endZoneId", "return_location", reader
                ),
                pickupDate = pickupDateValue ?: throw Util.missingProperty(
                    "pickupDate", "pick_up_date", reader
                ),
                returnDate = returnDateValue ?: throw Util.missingProperty(
                    "returnDate", "return_date", reader
                ),
                vehicleModelId = vehicleModelIdValue ?: throw Util.missingProperty(
                    "vehicleModelId", "vehicle_model", reader
                ),
                addons = addonsValue ?: throw Util.missingProperty("addons", "addons", reader),
                paymentMethodId = paymentMethodIdValue,
                pricingPackageId = pricingPackageIdValue,
                fleetId = fleetIdValue ?: throw Util.missingProperty("fleetId", "fleet_id", reader)
            )
        } else {
            // Some values are missing: use the synthetic constructor that fills in the defaults.
            val localConstructor: Constructor<BookVehicleBody> = this.constructorRef
                ?: BookVehicleBody::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Required values are checked here too, so a missing key throws missingProperty in
            // either branch. With bit 7 set, the constructor ignores the null
            // pricingPackageIdValue and applies the declared default of null, and the final null
            // fills the marker parameter.
            localConstructor.newInstance(
                startZoneIdValue
                    ?: throw Util.missingProperty(
                        "startZoneId", "pick_up_location", reader
                    ),
                endZoneIdValue ?: throw Util.missingProperty(
                    "endZoneId", "return_location", reader
                ),
                pickupDateValue ?: throw Util.missingProperty(
                    "pickupDate", "pick_up_date", reader
                ),
                returnDateValue ?: throw Util.missingProperty(
                    "returnDate", "return_date", reader
                ),
                vehicleModelIdValue ?: throw Util.missingProperty(
                    "vehicleModelId", "vehicle_model", reader
                ),
                addonsValue ?: throw Util.missingProperty("addons", "addons", reader),
                paymentMethodIdValue,
                pricingPackageIdValue,
                fleetIdValue
                    ?: throw Util.missingProperty("fleetId", "fleet_id", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Writes the nine keys in the same order as the options table and passes the nullable fields
     * to their adapters without a null check.
     */
    override fun toJson(writer: JsonWriter, value_: BookVehicleBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pick_up_location")
        intAdapter.toJson(writer, value_.startZoneId)
        writer.name("return_location")
        intAdapter.toJson(writer, value_.endZoneId)
        writer.name("pick_up_date")
        stringAdapter.toJson(writer, value_.pickupDate)
        writer.name("return_date")
        stringAdapter.toJson(writer, value_.returnDate)
        writer.name("vehicle_model")
        intAdapter.toJson(writer, value_.vehicleModelId)
        writer.name("addons")
        addonsAdapter.toJson(writer, value_.addons)
        writer.name("payment_method_id")
        paymentMethodIdAdapter.toJson(writer, value_.paymentMethodId)
        writer.name("pricing_package_id")
        pricingPackageIdAdapter.toJson(writer, value_.pricingPackageId)
        writer.name("fleet_id")
        intAdapter.toJson(writer, value_.fleetId)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(BookVehicleBody)") }
}
