/*
 * Converts TaxiGetStatusResponseError to and from JSON with message_title and message keys, both
 * nullable and both read through one String adapter. Reading records the keys it sees in a bit
 * mask. If either key is absent, the object is built through a cached reflective default-argument
 * constructor. The title property is neither read nor written.
 */
package tormevan.rider.data.taxi

import strings.StringDecoder
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TaxiGetStatusResponseErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TaxiGetStatusResponseError>() {
    private val options: Options =
        Options.of("message_title", "message")

    private val messageTitleAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "messageTitle")

    @Volatile
    private var constructorRef: Constructor<TaxiGetStatusResponseError>? = null

    override fun toString(): String = StringDecoder.buildString(48, "GeneratedJsonAdapter(TaxiGetStatusResponseError)")

    override fun toJson(writer: JsonWriter, value: TaxiGetStatusResponseError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("message_title")
            messageTitleAdapter.toJson(writer, value.messageTitle)
            writer.name("message")
            messageTitleAdapter.toJson(writer, value.message)
            writer.endObject()
        }
    }

    override fun fromJson(reader: JsonReader): TaxiGetStatusResponseError {
        var messageTitle: String? = null
        var message: String? = null

        // Bit 0 stands for message_title and bit 1 for message; a cleared bit means the key was
        // seen, even with a null value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    messageTitle = messageTitleAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    message = messageTitleAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both keys were present and the primary
        // constructor suffices.
        return if (mask == -4) {
            TaxiGetStatusResponseError(messageTitle, message)
        } else {
            // For example, JSON with only message gives mask -3; bit 0 remains set, so the
            // synthetic constructor applies messageTitle's default instead of the null passed in.
            val localConstructor = this.constructorRef ?: TaxiGetStatusResponseError::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The last two arguments are the mask and the null that fills the marker parameter.
            localConstructor.newInstance(
                messageTitle,
                message,

                mask,
                null,
            )
        }
    }
}
