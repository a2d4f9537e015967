/*
 * Converts DeletePaymentMethodBody to and from a JSON object with two string keys. Moshi finds
 * this class by name because the data class has @JsonClass(generateAdapter = true). Reading stores
 * each known key in a local and skips any other key. It builds the body only after the object
 * closes, so both keys must arrive and be non-null.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeletePaymentMethodBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeletePaymentMethodBody>() {
    /**
     * selectName returns the position of a key in this list, so the order must match the when
     * branches below: 0 is payment_method_id and 1 is flow.
     */
    private val options = JsonReader.Options.of("payment_method_id", "flow")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "paymentMethodId")

    override fun fromJson(reader: JsonReader): DeletePaymentMethodBody {
        var paymentMethodId: String? = null
        var controlFlow: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"flow":"x","extra":1} sets controlFlow through index 1 and skips "extra"
            // through -1. It then throws at construction because payment_method_id never arrived.
            // If a key repeats, the later value wins.
            when (reader.selectName(options)) {
                0 -> paymentMethodId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethodId", "payment_method_id", reader)
                1 -> controlFlow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("controlFlow", "flow", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // A missing key throws missingProperty here, while an explicit JSON null already threw
        // unexpectedNull inside the loop.
        return DeletePaymentMethodBody(
            paymentMethodId ?: throw Util.missingProperty("paymentMethodId", "payment_method_id", reader),
            controlFlow ?: throw Util.missingProperty("controlFlow", "flow", reader)
        )
    }

    /**
     * Writes both keys in the fixed order payment_method_id then flow. A null value is rejected
     * rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: DeletePaymentMethodBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment_method_id")
        stringAdapter.toJson(writer, value.paymentMethodId)
        writer.name("flow")
        stringAdapter.toJson(writer, value.controlFlow)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(DeletePaymentMethodBody)"
}
