/*
 * Converts StripeChargeResponse to and from JSON, where every property has a default. fromJson
 * records which keys were present in a bit mask. It then picks either the plain constructor or a
 * reflective one that fills in defaults, caching the reflective one in a volatile field.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class StripeChargeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StripeChargeResponse>() {
  private val options: Options = Options.of("message", "secret", "requires_action")
  private val stringNullableAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "requiresAction")
  @Volatile private var constructorRef: Constructor<StripeChargeResponse>? = null

  override fun fromJson(reader: JsonReader): StripeChargeResponse {
    var message: String? = null
    var secret: String? = null
    var requiresAction: Boolean = false
    // Starts with all bits set. Bit 0 (message), bit 1 (secret) and bit 2 (requires_action) are
    // cleared when their key is read. A bit still set tells the reflective constructor to use that
    // property's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { message = stringNullableAdapter.fromJson(reader); mask = mask and 0x1.inv() }
        1 -> { secret = stringNullableAdapter.fromJson(reader); mask = mask and 0x2.inv() }
        2 -> { requiresAction = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requiresAction", "requires_action", reader); mask = mask and 0x4.inv() }
        else -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()
    // With all three keys present, the mask is -1 with its low three bits cleared, 0xFFFFFFF8, and
    // the direct constructor is used. If only secret appears, the mask is 0xFFFFFFFD, so message
    // and requiresAction take their defaults.
    if (mask == 0xFFFFFFF8.toInt()) return StripeChargeResponse(message = message, secret = secret, requiresAction = requiresAction)
    // Two threads may both look up the constructor before either stores it; the field then holds
    // one of two equivalent references.
    val ctor = constructorRef ?: StripeChargeResponse::class.java.getDeclaredConstructor(
      String::class.java, String::class.java, Boolean::class.javaPrimitiveType, java.lang.Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { constructorRef = it }
    return ctor.newInstance(message, secret, requiresAction, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: StripeChargeResponse?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    // The nullable values are passed to the writer as they are; whether a null pair is emitted
    // depends on the writer's serializeNulls setting.
    writer.name("message"); stringNullableAdapter.toJson(writer, value.message)
    writer.name("secret"); stringNullableAdapter.toJson(writer, value.secret)
    writer.name("requires_action"); booleanAdapter.toJson(writer, value.requiresAction)
    writer.endObject()
  }
  override fun toString(): String = "GeneratedJsonAdapter(StripeChargeResponse)"
}
