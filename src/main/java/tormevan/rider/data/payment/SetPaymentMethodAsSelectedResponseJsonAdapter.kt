/*
 * Reads and writes SetPaymentMethodAsSelectedResponse as a JSON object holding an integer status
 * and a nested selected_payment_method object. The nested object is handled by whatever adapter
 * Moshi supplies for SelectedPaymentMethod, so its shape is defined there. fromJson collects both
 * fields in nullable locals during one pass, skips unknown keys and builds the response only after
 * endObject.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

import tormevan.rider.data.vehicle.SelectedPaymentMethod

class SetPaymentMethodAsSelectedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SetPaymentMethodAsSelectedResponse>() {
  private val options = Options.of("status", "selected_payment_method")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "status")
  private val objAdapter: JsonAdapter<SelectedPaymentMethod> = moshi.adapter(SelectedPaymentMethod::class.java, emptySet(), "selectedPaymentMethod")

  override fun fromJson(reader: JsonReader): SetPaymentMethodAsSelectedResponse {
    var status: Int? = null
    var method: SelectedPaymentMethod? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both fields are required. An explicit null throws unexpectedNull here, and an absent key
        // leaves its local null, so the construction below throws missingProperty.
        0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        1 -> method = objAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedPaymentMethod", "selected_payment_method", reader)
        else -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()
    return SetPaymentMethodAsSelectedResponse(
      status = status ?: throw Util.missingProperty("status", "status", reader),
      selectedPaymentMethod = method ?: throw Util.missingProperty("selectedPaymentMethod", "selected_payment_method", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SetPaymentMethodAsSelectedResponse?) {
    // A null response is refused. Callers that need to write null must wrap this adapter with
    // nullSafe().
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("selected_payment_method")
    objAdapter.toJson(writer, value.selectedPaymentMethod)
    writer.endObject()
  }
  override fun toString() = "GeneratedJsonAdapter(SetPaymentMethodAsSelectedResponse)"
}
