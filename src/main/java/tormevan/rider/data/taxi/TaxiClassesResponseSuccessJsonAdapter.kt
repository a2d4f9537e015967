/*
 * Converts taxi-class responses between JSON objects and TaxiClassesResponseSuccess, handing each
 * of the six properties to a child adapter obtained from Moshi at construction. Reading walks the
 * object once, matching keys against the options table and keeping each value in a local. Each
 * defaulted property that appears clears its own bit in a mask. The mask then decides between the
 * primary constructor and a cached reflective default-argument constructor. Writing emits all six
 * keys in a fixed order.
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
import java.lang.reflect.Constructor
import tormevan.rider.data.vehicle.SelectedPaymentMethod

class TaxiClassesResponseSuccessJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TaxiClassesResponseSuccess>() {
    /**
     * The key order here fixes the indices that selectName returns, and the when branches in
     * fromJson are numbered to match, so inserting a key means renumbering those branches.
     */
    private val options: Options =
        Options.of(
            "classes",
            "waypoints",
            "scheduled_data",
            "selected_payment_method",
            "scheduled_rides_only",
            "max_comment_length",
        )

    private val classesAdapter: JsonAdapter<List<TaxiClass>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TaxiClass::class.java),
            emptySet(),
            "classes",
        )
    private val waypointsAdapter: JsonAdapter<List<List<Double>>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(List::class.java, Double::class.javaObjectType)
            ),
            emptySet(),
            "waypoints",
        )
    private val scheduledDataAdapter: JsonAdapter<ScheduledData> =
        moshi.adapter(ScheduledData::class.java, emptySet(), "scheduledData")
    private val selectedPaymentMethodAdapter: JsonAdapter<SelectedPaymentMethod> =
        moshi.adapter(SelectedPaymentMethod::class.java, emptySet(), "selectedPaymentMethod")
    private val scheduledRidesOnlyAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "scheduledRidesOnly")
    private val maxCommentLengthAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maxCommentLength")

    /**
     * Holds the reflective default-argument constructor, looked up on the first read that lacks a
     * defaulted key and reused afterwards; it is volatile so a value stored by one thread is
     * visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<TaxiClassesResponseSuccess>? = null

    override fun fromJson(reader: JsonReader): TaxiClassesResponseSuccess {
        var classes: List<TaxiClass>? = null
        var waypoints: List<List<Double>>? = null
        var scheduledData: ScheduledData? = null
        var selectedPaymentMethod: SelectedPaymentMethod? = null
        // Starts as false rather than null, but when the key is absent its mask bit stays set, so
        // the constructor's own default is used instead of this value.
        var scheduledRidesOnly: Boolean? = false
        var maxCommentLength: Int? = null
        // All bits start set; bit 0 is classes, 1 waypoints, 2 scheduled_data, 4
        // scheduled_rides_only and 5 max_comment_length, and a bit still set afterwards means "use
        // the default".
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null is rejected here, and a repeated key simply overwrites
                    // the earlier value.
                    classes =
                        classesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("classes", "classes", reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    waypoints =
                        waypointsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("waypoints", "waypoints", reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    // This property is nullable, so a JSON null is stored as null and still counts
                    // as present.
                    scheduledData = scheduledDataAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                // There is no mask bit here because this property has no default; if it is absent,
                // Util.missingProperty fails on either construction path.
                3 ->
                    selectedPaymentMethod =
                        selectedPaymentMethodAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "selectedPaymentMethod",
                                "selected_payment_method",
                                reader
                            )

                4 -> {
                    scheduledRidesOnly =
                        scheduledRidesOnlyAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "scheduledRidesOnly",
                                "scheduled_rides_only",
                                reader
                            )
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    maxCommentLength = maxCommentLengthAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // -56 is -1 with bits 0, 1, 2, 4 and 5 cleared (1+2+4+16+32 = 55). Every defaulted key was
        // therefore seen, so the casts of classes and waypoints cannot meet null.
        return if (mask == -56) {
            TaxiClassesResponseSuccess(
                classes as List<TaxiClass>,
                waypoints as List<List<Double>>,
                scheduledData,
                selectedPaymentMethod ?: throw Util.missingProperty(
                    "selectedPaymentMethod",
                    "selected_payment_method",
                    reader
                ),
                scheduledRidesOnly as Boolean,
                maxCommentLength
            )
        } else {
            // Some defaulted key was missing. For example, JSON with only classes, waypoints and
            // selected_payment_method gives mask -4, and the synthetic constructor then uses
            // defaults for the other three properties. Its parameter list mirrors the data class
            // constructor, followed by the int mask and the marker.
            val localConstructor = this.constructorRef
                ?: TaxiClassesResponseSuccess::class.java
                    .getDeclaredConstructor(
                        List::class.java,
                        List::class.java,
                        ScheduledData::class.java,
                        SelectedPaymentMethod::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                    .also { this.constructorRef = it }

            // A null for a missing classes or waypoints is passed through because its set bit
            // tells the constructor to ignore it; the trailing null fills the marker parameter.
            val `instance` = localConstructor.newInstance(
                classes,
                waypoints,
                scheduledData,
                selectedPaymentMethod ?: throw Util.missingProperty(
                    "selectedPaymentMethod",
                    "selected_payment_method",
                    reader
                ),
                scheduledRidesOnly,
                maxCommentLength,
                mask, null,
            )
            `instance`
        }
    }

    override fun toString(): String = StringDecoder.buildString(48, "GeneratedJsonAdapter(TaxiClassesResponseSuccess)")

    /**
     * Names all six keys in a fixed order regardless of their values; a null root is refused, so
     * callers needing JSON null must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: TaxiClassesResponseSuccess?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("classes")
            classesAdapter.toJson(writer, value.classes)
            writer.name("waypoints")
            waypointsAdapter.toJson(writer, value.waypoints)
            writer.name("scheduled_data")
            scheduledDataAdapter.toJson(writer, value.scheduledData)
            writer.name("selected_payment_method")
            selectedPaymentMethodAdapter.toJson(writer, value.selectedPaymentMethod)
            writer.name("scheduled_rides_only")
            scheduledRidesOnlyAdapter.toJson(writer, value.scheduledRidesOnly)
            writer.name("max_comment_length")
            maxCommentLengthAdapter.toJson(writer, value.maxCommentLength)
            writer.endObject()
        }
    }
}
