/*
 * Converts TopUpOption to and from a JSON object. Four of the five properties are required and
 * throw on null or absence; only bonus has a default. fromJson records in a mask whether bonus was
 * seen. It then builds the option through either the direct constructor or a cached reflective
 * constructor that applies the default. toJson passes all five properties to the writer in
 * declaration order.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TopUpOptionJsonAdapter(moshi: Moshi) : JsonAdapter<TopUpOption>() {
  private val options: Options = Options.of("price", "bonus", "value", "payment_currency_code", "payment_country_code")
  /**
   * Shared by price, payment_currency_code and payment_country_code, the three non-null string
   * properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "price")
  /**
   * Typed as nullable, so a JSON null for bonus is stored instead of being rejected.
   */
  private val bonusAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "bonus")
  private val valueAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "value")
  @Volatile private var constructorRef: Constructor<TopUpOption>? = null

  override fun fromJson(reader: JsonReader): TopUpOption {
    var price: String? = null
    var bonus: String? = null
    var value: Int? = null
    // Only bit 1, for bonus, ever changes. -1 means bonus was absent, and reading bonus sets the
    // mask to -3, which is 0xFFFFFFFD.
    var mask = -1
    var paymentCurrencyCode: String? = null
    var paymentCountryCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
        1 -> { bonus = bonusAdapter.fromJson(reader); mask = -3 }
        2 -> value = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        3 -> paymentCurrencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentCurrencyCode", "payment_currency_code", reader)
        4 -> paymentCountryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentCountryCode", "payment_country_code", reader)
        else -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()
    // When bonus was read, the direct constructor receives whatever bonus held, even null. The
    // required checks run in both branches, so a missing price throws either way.
    return if (mask == 0xFFFFFFFD.toInt()) TopUpOption(
      price = price ?: throw Util.missingProperty("price", "price", reader),
      bonus = bonus,
      value = value ?: throw Util.missingProperty("value__", "value", reader),
      paymentCurrencyCode = paymentCurrencyCode ?: throw Util.missingProperty("paymentCurrencyCode", "payment_currency_code", reader),
      paymentCountryCode = paymentCountryCode ?: throw Util.missingProperty("paymentCountryCode", "payment_country_code", reader)
    ) else {
      // Reached only when bonus was absent. Because the mask stays -1, bit 1 is set and the
      // reflective constructor uses bonus's default, while every required value is passed
      // explicitly.
      val ctor = constructorRef ?: TopUpOption::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, Integer.TYPE, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
      ctor.newInstance(
        price ?: throw Util.missingProperty("price", "price", reader),
        bonus,
        value ?: throw Util.missingProperty("value__", "value", reader),
        paymentCurrencyCode ?: throw Util.missingProperty("paymentCurrencyCode", "payment_currency_code", reader),
        paymentCountryCode ?: throw Util.missingProperty("paymentCountryCode", "payment_country_code", reader),
        mask, null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TopUpOption?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("price"); stringAdapter.toJson(writer, value.price)
    writer.name("bonus"); bonusAdapter.toJson(writer, value.bonus)
    writer.name("value"); valueAdapter.toJson(writer, value.value)
    writer.name("payment_currency_code"); stringAdapter.toJson(writer, value.paymentCurrencyCode)
    writer.name("payment_country_code"); stringAdapter.toJson(writer, value.paymentCountryCode)
    writer.endObject()
  }
  override fun toString(): String = "GeneratedJsonAdapter(TopUpOption)"
}
