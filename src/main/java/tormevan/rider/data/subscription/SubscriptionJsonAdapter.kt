/*
 * Converts between JSON objects and Subscription values for Moshi, mapping snake_case keys such as
 * valid_days and resets_daily onto constructor parameters. fromJson reads keys in any order into
 * locals and tracks in a bit mask which defaulted parameters arrived. When a default is still
 * needed, it builds the object through Kotlin's synthetic defaults constructor, found by
 * reflection and cached; otherwise it calls the ordinary constructor. toJson writes every property
 * back under the same keys that fromJson reads.
 */
package tormevan.rider.data.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Subscription>() {
  /**
   * Position in this list is the index selectName returns, so reordering names requires
   * renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "valid_days", "price",
      "daily_usage", "daily_formatted", "vehicle_types", "auto_renewal_info", "amount",
      "resets_daily")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * One adapter serves title, price and daily_formatted; fromJson rejects a JSON null for each of
   * them.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val dailyUsageAdapter: JsonAdapter<List<DailyUsage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DailyUsage::class.java),
      emptySet(), "dailyUsage")

  private val vehicleTypesAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "vehicleTypes")

  /**
   * Kept separate because auto_renewal_info is the only key whose JSON null is stored rather than
   * rejected.
   */
  private val autoRenewalInfoAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "autoRenewalInfo")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "amount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "daily")

  @Volatile
  private var cachedConstructor: Constructor<Subscription>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Subscription)"

  override fun fromJson(reader: JsonReader): Subscription {
    // Required values stay null until read, so a still-null one can be reported as missing after
    // the loop; when amount's or daily's bit stays set, the defaults constructor replaces their
    // starting values.
    var id: Int? = null
    var title: String? = null
    var validDays: Int? = null
    var price: String? = null
    var dailyUsage: List<DailyUsage>? = null
    var dailyFormatted: String? = null
    var vehicleTypes: List<String>? = null
    var autoRenewalInfo: String? = null
    var amount: Long? = 0
    var daily: Boolean? = false
    // Bit i stands for constructor parameter i, and a set bit means not yet read; only bits 4, 6,
    // 8 and 9 (daily_usage, vehicle_types, amount, resets_daily) are ever cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and its later value wins; clearing the same bit twice changes
      // nothing.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> validDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validDays",
            "valid_days", reader)
        3 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        4 -> {
          dailyUsage = dailyUsageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailyUsage",
              "daily_usage", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> dailyFormatted = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dailyFormatted", "daily_formatted", reader)
        6 -> {
          vehicleTypes = vehicleTypesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("vehicleTypes", "vehicle_types", reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          // Neither a null check nor a mask bit applies here: a JSON null and a missing key both
          // leave autoRenewalInfo null.
          autoRenewalInfo = autoRenewalInfoAdapter.fromJson(reader)
        }
        8 -> {
          amount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          daily = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("daily",
              "resets_daily", reader)
          mask = mask and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown keys are consumed with their values, so an unrecognised field never fails the
          // parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffcaf is -1 with bits 4, 6, 8 and 9 cleared (0x10+0x40+0x100+0x200 = 0x350), so this
    // path runs only when all four defaulted keys were read, which is why the !! operators below
    // cannot fail.
    return if (mask == 0xfffffcaf.toInt()) {
      // All parameters with defaults are known
      Subscription(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          validDays = validDays ?: throw Util.missingProperty("validDays", "valid_days", reader),
          price = price ?: throw Util.missingProperty("price", "price", reader),
          dailyUsage = dailyUsage!!,
          dailyFormatted = dailyFormatted ?: throw Util.missingProperty("dailyFormatted",
              "daily_formatted", reader),
          vehicleTypes = vehicleTypes!!,
          autoRenewalInfo = autoRenewalInfo,
          amount = amount!!,
          daily = daily!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.cachedConstructor ?: Subscription::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, String::class.java, List::class.java, String::class.java, List::class.java, String::class.java, Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.cachedConstructor = it }
      // Arguments are the ten values, the mask, then null for the marker; any set bit makes the
      // constructor use the declared default. Example: without amount and resets_daily the mask
      // ends at 0xffffffaf, leaving bits 8 and 9 set. Missing required keys still throw before the
      // call.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          validDays ?: throw Util.missingProperty("validDays", "valid_days", reader),
          price ?: throw Util.missingProperty("price", "price", reader),
          dailyUsage,
          dailyFormatted ?: throw Util.missingProperty("dailyFormatted", "daily_formatted", reader),
          vehicleTypes,
          autoRenewalInfo,
          amount,
          daily,
          mask,
          null
      )
    }
  }

  /**
   * Writes all ten keys in options order; a null auto_renewal_info reaches the writer as null,
   * which emits or drops it according to its serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: Subscription?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("valid_days")
    intAdapter.toJson(writer, value.validDays)
    writer.name("price")
    stringAdapter.toJson(writer, value.price)
    writer.name("daily_usage")
    dailyUsageAdapter.toJson(writer, value.dailyUsage)
    writer.name("daily_formatted")
    stringAdapter.toJson(writer, value.dailyFormatted)
    writer.name("vehicle_types")
    vehicleTypesAdapter.toJson(writer, value.vehicleTypes)
    writer.name("auto_renewal_info")
    autoRenewalInfoAdapter.toJson(writer, value.autoRenewalInfo)
    writer.name("amount")
    longAdapter.toJson(writer, value.amount)
    writer.name("resets_daily")
    booleanAdapter.toJson(writer, value.daily)
    writer.endObject()
  }
}
