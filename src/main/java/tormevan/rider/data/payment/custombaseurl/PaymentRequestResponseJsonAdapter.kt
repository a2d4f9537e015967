/*
 * Converts PaymentRequestResponse to and from JSON by matching its three keys. fromJson reads the
 * keys in any order and skips unknown ones. It records in a bit mask which properties appeared. If
 * all of them appeared, it calls the primary constructor; otherwise it passes the mask to a cached
 * reflective constructor so Kotlin fills in defaults for the absent ones. toJson writes all three
 * keys in a fixed order.
 */
package tormevan.rider.data.payment.custombaseurl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentRequestResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentRequestResponse>() {
    /**
     * Option indexes 0, 1 and 2 match the when branches in fromJson, so reordering these names
     * means changing those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "payment_page_url",
        "external_browser_flow")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "externalBrowserFlow")

    /**
     * Looked up on the first read that lacks some key, then reused; concurrent first reads may
     * each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentRequestResponse>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PaymentRequestResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentRequestResponse {
        var message: String? = null
        var paymentPageUrl: String? = null
        var externalBrowserFlow: Boolean? = false
        // All bits set means every defaulted property is still absent; bits 0, 1 and 2 stand for
        // message, paymentPageUrl and externalBrowserFlow.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    message = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    paymentPageUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    // An explicit JSON null here is rejected rather than falling back to false.
                    externalBrowserFlow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalBrowserFlow",
                            "external_browser_flow", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()

        // Example: with only message present the mask is 0xfffffffe, so bits 1 and 2 stay set and
        // the else branch lets both of those properties take their defaults.
        return if (mask0 == 0xfffffff8.toInt()) {
            PaymentRequestResponse(
                message = message,
                paymentPageUrl = paymentPageUrl,
                externalBrowserFlow = externalBrowserFlow!!)
        } else {
            val localConstructor: Constructor<PaymentRequestResponse> =
                this.constructorRef ?: PaymentRequestResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ) .also { this.constructorRef = it }
            localConstructor.newInstance(
                message,
                paymentPageUrl,
                externalBrowserFlow,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PaymentRequestResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("payment_page_url")
        stringAdapter.toJson(writer, value.paymentPageUrl)
        writer.name("external_browser_flow")
        booleanAdapter.toJson(writer, value.externalBrowserFlow)
        writer.endObject()
    }
}
