/*
 * Converts between the subscriptions response JSON and SubscriptionsResponse for Moshi. fromJson
 * collects each key into a local and records in a seven-bit mask which parameters appeared. Only
 * when all seven appear does it call the ordinary constructor. Otherwise it calls the reflectively
 * found, cached defaults constructor, so absent keys take the defaults declared in
 * SubscriptionsResponse. Nested subscriptions and areas go to the list adapters Moshi resolves for
 * Subscription and Area, and toJson writes all seven keys back under the same names.
 */
package tormevan.rider.data.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriptionsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscriptionsResponse>() {
  /**
   * Each name's position is both its when branch index and its bit in the mask, so the order must
   * stay aligned with the constructor.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_faq_available", "active_subscription_flow",
      "reset_date_formatted", "subscriptions", "subaccounts", "selected_subaccount_id",
      "skip_confirm_dialog_from_amount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isFaqAvailable")

  /**
   * A JSON null for reset_date_formatted is stored as null rather than rejected; the Int and Long
   * adapters below treat their keys the same way.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "resetDateFormatted")

  private val listOfSubscriptionAdapter: JsonAdapter<List<Subscription>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Subscription::class.java),
      emptySet(), "subscriptions")

  /**
   * Bound to the key subaccounts although the property is named areas.
   */
  private val listOfAreaAdapter: JsonAdapter<List<Area>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Area::class.java), emptySet(),
      "areas")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "selectedAreaId")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "skipConfirmDialogFromAmount")

  @Volatile
  private var cachedConstructor: Constructor<SubscriptionsResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SubscriptionsResponse)"

  override fun fromJson(reader: JsonReader): SubscriptionsResponse {
    // Booleans and nullable values start at their declared defaults; subscriptions and areas
    // become non-null only once read.
    var isFaqAvailable: Boolean = false
    var isActiveSubscriptionFlow: Boolean = false
    var resetDateFormatted: String? = null
    var subscriptions: List<Subscription>? = null
    var areas: List<Area>? = null
    var selectedAreaId: Int? = null
    var skipConfirmDialogFromAmount: Long? = null
    // Bit i (0 to 6, constructor order) stays set while parameter i is absent; each branch clears
    // its bit only after storing the value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isFaqAvailable = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isFaqAvailable", "is_faq_available", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          isActiveSubscriptionFlow = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isActiveSubscriptionFlow", "active_subscription_flow", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit JSON null still clears bit 2, so the null is kept as read, which equals
          // the default anyway.
          resetDateFormatted = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          subscriptions = listOfSubscriptionAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("subscriptions", "subscriptions", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          areas = listOfAreaAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("areas", "subaccounts", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          selectedAreaId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          skipConfirmDialogFromAmount = nullableLongAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with bits 0 through 6 cleared, so this path needs every key; the !!
    // operators cannot fail because those bits clear only after a non-null read.
    return if (mask == 0xffffff80.toInt()) {
      // All parameters with defaults are known
      SubscriptionsResponse(
          isFaqAvailable = isFaqAvailable,
          isActiveSubscriptionFlow = isActiveSubscriptionFlow,
          resetDateFormatted = resetDateFormatted,
          subscriptions = subscriptions!!,
          areas = areas!!,
          selectedAreaId = selectedAreaId,
          skipConfirmDialogFromAmount = skipConfirmDialogFromAmount
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.cachedConstructor ?: SubscriptionsResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, List::class.java, List::class.java, Int::class.javaObjectType, Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.cachedConstructor = it }
      // Values for absent keys are replaced by the constructor. Example: JSON with only
      // subscriptions ends at mask 0xfffffff7, so bits 0–2 and 4–6 stay set and areas becomes
      // listOf() from the declaration; null fills the trailing marker.
      localConstructor.newInstance(
          isFaqAvailable,
          isActiveSubscriptionFlow,
          resetDateFormatted,
          subscriptions,
          areas,
          selectedAreaId,
          skipConfirmDialogFromAmount,
          mask,
          null
      )
    }
  }

  /**
   * Emits all seven keys in options order; nullable values reach the writer as null and are
   * written or dropped according to its serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: SubscriptionsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_faq_available")
    booleanAdapter.toJson(writer, value.isFaqAvailable)
    writer.name("active_subscription_flow")
    booleanAdapter.toJson(writer, value.isActiveSubscriptionFlow)
    writer.name("reset_date_formatted")
    nullableStringAdapter.toJson(writer, value.resetDateFormatted)
    writer.name("subscriptions")
    listOfSubscriptionAdapter.toJson(writer, value.subscriptions)
    writer.name("subaccounts")
    listOfAreaAdapter.toJson(writer, value.areas)
    writer.name("selected_subaccount_id")
    nullableIntAdapter.toJson(writer, value.selectedAreaId)
    writer.name("skip_confirm_dialog_from_amount")
    nullableLongAdapter.toJson(writer, value.skipConfirmDialogFromAmount)
    writer.endObject()
  }
}
