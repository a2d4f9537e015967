/*
 * Converts DeletePaymentMethodResponse to and from JSON. It uses a separate adapter for each field
 * type, including the nested SelectedPaymentMethod object. While parsing, status and
 * selected_payment_method are required: an explicit null or a missing key throws.
 * selected_payment_method_id may be null or missing, and unknown keys are skipped.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tormevan.rider.data.vehicle.SelectedPaymentMethod

class DeletePaymentMethodResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeletePaymentMethodResponse>() {
    private val options = JsonReader.Options.of("status", "selected_payment_method_id", "selected_payment_method")
    /**
     * The adapter is obtained for the primitive int type, so status is read and written as a plain
     * JSON number.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "status")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "selectedPaymentMethodId")
    private val selectedPaymentMethodAdapter = moshi.adapter<SelectedPaymentMethod>(SelectedPaymentMethod::class.java, emptySet(), "selectedPaymentMethod")

    override fun fromJson(reader: JsonReader): DeletePaymentMethodResponse {
        var status: Int? = null
        var selectedPaymentMethodId: String? = null
        var selectedPaymentMethod: SelectedPaymentMethod? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                // There is no null check here, so both a JSON null and an absent key leave the id
                // as null, which matches the data class default.
                1 -> selectedPaymentMethodId = nullableStringAdapter.fromJson(reader)
                // The nested object is parsed entirely by the adapter Moshi supplies for
                // SelectedPaymentMethod. This branch only rejects an explicit null.
                2 -> selectedPaymentMethod = selectedPaymentMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedPaymentMethod", "selected_payment_method", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // The constructor is called with every argument, so the class default for
        // selectedPaymentMethodId is never used. The local null has the same effect.
        return DeletePaymentMethodResponse(
            status ?: throw Util.missingProperty("status", "status", reader),
            selectedPaymentMethodId,
            selectedPaymentMethod ?: throw Util.missingProperty("selectedPaymentMethod", "selected_payment_method", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeletePaymentMethodResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("selected_payment_method_id")
        // A null id is passed to the writer. Whether it appears as null or is dropped depends on
        // the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.selectedPaymentMethodId)
        writer.name("selected_payment_method")
        selectedPaymentMethodAdapter.toJson(writer, value.selectedPaymentMethod)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(DeletePaymentMethodResponse)"
}
