/*
 * Converts AvailableBookingResponseError to and from JSON. All four properties are nullable with
 * null defaults, so fromJson never raises missing-property errors. It marks each key it sees by
 * clearing one mask bit and skips unknown keys. The mask then selects either the primary
 * constructor or a cached reflective one that applies the defaults. toJson writes the four keys in
 * a fixed order.
 */
package tormevan.rider.data.rent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tormevan.rider.data.user.Fleet

class AvailableBookingResponseErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AvailableBookingResponseError>() {
    /**
     * Indexes 0 to 3 correspond to bits 0 to 3 of the mask in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rental_fleets",
        "message_title", "message", "action")

    /**
     * Fleet elements are decoded by whatever adapter the Moshi instance provides for Fleet.
     */
    private val listOfFleetAdapter: JsonAdapter<List<Fleet>?> =
        moshi.adapter<List<Fleet>?>(Types.newParameterizedType(List::class.java, Fleet::class.java),
        emptySet(), "rentalFleets")

    /**
     * One nullable String adapter serves messageTitle, message and action.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "messageTitle")

    @Volatile
    private var constructorRef: Constructor<AvailableBookingResponseError>? = null

    /**
     * Capacity 51 is 21 prefix characters, 29 for the class name and one for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("AvailableBookingResponseError").append(')')
    }

    override fun fromJson(reader: JsonReader): AvailableBookingResponseError {
        var rentalFleets: List<Fleet>? = null
        var messageTitle: String? = null
        var message: String? = null
        var action: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null still clears the bit; since the default is also null, the
                    // result is the same either way.
                    rentalFleets = listOfFleetAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    messageTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    message = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    action = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()

        // Example: with only message present the mask is 0xfffffffb, so bits 0, 1 and 3 stay set,
        // and rentalFleets, messageTitle and action take their defaults through the else branch.
        return if (mask0 == 0xfffffff0.toInt()) {
            AvailableBookingResponseError(
                rentalFleets = rentalFleets,
                messageTitle = messageTitle,
                message = message,
                action = action
            )
        } else {
            // Parameter types are the four properties, then the Int mask, then the marker type;
            // the constructor is looked up once and cached.
            val localConstructor: Constructor<AvailableBookingResponseError> =
                this.constructorRef ?: AvailableBookingResponseError::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ) .also { this.constructorRef = it }
            localConstructor.newInstance(
                rentalFleets,
                messageTitle,
                message,
                action,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AvailableBookingResponseError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rental_fleets")
        listOfFleetAdapter.toJson(writer, value.rentalFleets)
        writer.name("message_title")
        stringAdapter.toJson(writer, value.messageTitle)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.endObject()
    }
}
