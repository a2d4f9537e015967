/*
 * Converts SetPaymentMethodAsSelectedBody to and from a JSON object keyed payment_method_id and
 * flow. fromJson reads the object's names in a single pass and matches each against the options
 * table by index. Each value is held in a nullable local, and the body is built only after
 * endObject, once both values are known. toJson writes the two keys in a fixed order through the
 * one shared string adapter.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class SetPaymentMethodAsSelectedBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SetPaymentMethodAsSelectedBody>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is payment_method_id and 1 is
   * flow.
   */
  private val options: Options = Options.of("payment_method_id", "flow")

  // One adapter serves both string properties.
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "paymentMethodId")

  override fun fromJson(reader: JsonReader): SetPaymentMethodAsSelectedBody {
    reader.beginObject()
    var methodId: String? = null
    var flow: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws unexpectedNull at once. A repeated key simply
        // overwrites the earlier value.
        0 -> methodId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethodId", "payment_method_id", reader)
        1 -> flow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("controlFlow", "flow", reader)
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()

    // A key absent from the object leaves its local null, so construction throws missingProperty
    // and names both the property and the JSON key.
    return SetPaymentMethodAsSelectedBody(
      paymentMethodId = methodId ?: throw Util.missingProperty("paymentMethodId", "payment_method_id", reader),
      controlFlow = flow ?: throw Util.missingProperty("controlFlow", "flow", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: SetPaymentMethodAsSelectedBody?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("payment_method_id")
    stringAdapter.toJson(writer, value.paymentMethodId)
    writer.name("flow")
    stringAdapter.toJson(writer, value.controlFlow)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SetPaymentMethodAsSelectedBody)"
}
