/*
 * Converts PaymentMethodsResponse to and from a JSON object with nine snake_case keys. The
 * constructor gets one delegate adapter from Moshi per property type, and fromJson reads the keys
 * in any order into locals while a bit mask records which defaultable keys were seen. When all of
 * them were seen it calls the primary constructor; otherwise it calls Kotlin's synthetic defaults
 * constructor, found by reflection once and cached, so absent keys take their declared defaults.
 * toJson always writes the nine keys in one fixed order.
 */
package tormevan.rider.data.payment

import common.Strings
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import tormevan.rider.data.vehicle.SelectedPaymentMethod
import com.squareup.moshi.internal.Util

public class PaymentMethodsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodsResponse>() {
    public val addPaymentMethodsAdapter: JsonAdapter<List<AddPaymentMethod>>
    /**
     * Filled on the first fromJson call that needs the defaults constructor and reused afterwards;
     * a race between threads only means the lookup may run more than once.
     */
    @Volatile
    public var cachedConstructor: Constructor<PaymentMethodsResponse>? = null
    public val corporateMethodAdapter: JsonAdapter<CorporateMethod?>
    /**
     * Shared by merchant_name, payment_country_code and payment_currency_code, because all three
     * are non-null String properties.
     */
    public val merchantNameAdapter: JsonAdapter<String>
    /**
     * Indices 0 to 8 from selectName follow this order, so adding or moving a key means
     * renumbering the when branches in fromJson.
     */
    public val options: Options
    public val paymentMethodsAdapter: JsonAdapter<List<PaymentMethod>>
    public val selectedPaymentMethodAdapter: JsonAdapter<SelectedPaymentMethod>
    /**
     * Shared by selected_payment_method_id and stripe_public_key; their branches have no null
     * check, so a JSON null is kept as null.
     */
    public val selectedPaymentMethodIdAdapter: JsonAdapter<String?>

    init {
        this.paymentMethodsAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java, PaymentMethod::class.java),
            emptySet(),
            "paymentMethods"
        )
        this.selectedPaymentMethodIdAdapter = moshi.adapter(String::class.java, emptySet(), "selectedPaymentMethodId")
        this.addPaymentMethodsAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java, AddPaymentMethod::class.java),
            emptySet(),
            "addPaymentMethods"
        )
        this.merchantNameAdapter = moshi.adapter(String::class.java, emptySet(), "merchantName")
        this.corporateMethodAdapter = moshi.adapter(
            CorporateMethod::class.java,
            emptySet(),
            "corporateMethod"
        )
        this.selectedPaymentMethodAdapter = moshi.adapter(
            SelectedPaymentMethod::class.java,
            emptySet(),
            "selectedPaymentMethod"
        )
        this.options = Options.of(
            "payment_methods",
            "selected_payment_method_id",
            "add_payment_methods",
            "merchant_name",
            "payment_country_code",
            "payment_currency_code",
            "stripe_public_key",
            "corporate_method",
            "selected_payment_method"
        )
    }

    override fun fromJson(reader: JsonReader): PaymentMethodsResponse {
        // Starts with all bits set; bit n stands for constructor parameter n, and only keys whose
        // parameters have defaults clear their bit (0, 1, 2, 6 and 7).
        var mask = -1
        reader.beginObject()
        var paymentMethods: List<PaymentMethod>? = null
        var selectedPaymentMethodId: String? = null
        var addPaymentMethods: List<AddPaymentMethod>? = null
        var merchantName: String? = null
        var paymentCountryCode: String? = null
        var paymentCurrencyCode: String? = null
        var stripePublicKey: String? = null
        var corporateMethod: CorporateMethod? = null
        var selectedPaymentMethod: SelectedPaymentMethod? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown key: its name and whole value, nested objects included, are
                    // discarded.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    paymentMethods = this.paymentMethodsAdapter.fromJson(reader)
                    // A key present with JSON null fails at once, while an absent key is only
                    // reported after the loop; a repeated key simply overwrites the earlier value.
                    if (paymentMethods == null) {
                        throw Util.unexpectedNull("paymentMethods", "payment_methods", reader)
                    }
                    // Cleared only after the null check passed, so a clear bit 0 guarantees
                    // paymentMethods is non-null.
                    mask = mask and -2
                }
                1 -> {
                    selectedPaymentMethodId = this.selectedPaymentMethodIdAdapter.fromJson(reader)
                    // An explicit null clears bit 1 as well, so null is passed instead of the
                    // declared default.
                    mask = mask and -3
                }
                2 -> {
                    addPaymentMethods = this.addPaymentMethodsAdapter.fromJson(reader)
                    if (addPaymentMethods == null) {
                        throw Util.unexpectedNull("addPaymentMethods", "add_payment_methods", reader)
                    }
                    mask = mask and -5
                }
                // merchant_name, both code keys and selected_payment_method have no mask bit;
                // their parameters are required.
                3 -> {
                    merchantName = this.merchantNameAdapter.fromJson(reader)
                    if (merchantName == null) {
                        throw Util.unexpectedNull("merchantName", "merchant_name", reader)
                    }
                }
                4 -> {
                    paymentCountryCode = this.merchantNameAdapter.fromJson(reader)
                    if (paymentCountryCode == null) {
                        throw Util.unexpectedNull("paymentCountryCode", "payment_country_code", reader)
                    }
                }
                5 -> {
                    paymentCurrencyCode = this.merchantNameAdapter.fromJson(reader)
                    if (paymentCurrencyCode == null) {
                        throw Util.unexpectedNull("paymentCurrencyCode", "payment_currency_code", reader)
                    }
                }
                6 -> {
                    stripePublicKey = this.selectedPaymentMethodIdAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    corporateMethod = this.corporateMethodAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    selectedPaymentMethod = this.selectedPaymentMethodAdapter.fromJson(reader)
                    if (selectedPaymentMethod == null) {
                        throw Util.unexpectedNull("selectedPaymentMethod", "selected_payment_method", reader)
                    }
                }
            }
        }
        reader.endObject()
        // -200 is all ones with bits 0, 1, 2, 6 and 7 cleared (1 + 2 + 4 + 64 + 128 = 199), so
        // this runs only when every defaultable key appeared. If only stripe_public_key is
        // missing, bit 6 stays set, mask is -136 and control falls through to the reflective path.
        if (mask == -200) {
            // The list casts cannot fail, because bits 0 and 2 are cleared only after their null
            // checks.
            return PaymentMethodsResponse(
                paymentMethods as List<PaymentMethod>,
                selectedPaymentMethodId,
                addPaymentMethods as List<AddPaymentMethod>,
                merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader),
                paymentCountryCode ?: throw Util.missingProperty("paymentCountryCode", "payment_country_code", reader),
                paymentCurrencyCode ?: throw Util.missingProperty("paymentCurrencyCode", "payment_currency_code", reader),
                stripePublicKey,
                corporateMethod,
                selectedPaymentMethod ?: throw Util.missingProperty("selectedPaymentMethod", "selected_payment_method", reader)
            )
        }
        var localConstructor = this.cachedConstructor
        if (localConstructor == null) {
            // The types must match the synthetic constructor exactly, the nine property types then
            // the Int mask and the marker class, or the lookup throws NoSuchMethodException.
            localConstructor = PaymentMethodsResponse::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                CorporateMethod::class.java,
                SelectedPaymentMethod::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.cachedConstructor = localConstructor
        }
        // This path only means a defaultable key was absent, so the required ones are checked
        // again here.
        if (merchantName == null) {
            throw Util.missingProperty("merchantName", "merchant_name", reader)
        }
        if (paymentCountryCode == null) {
            throw Util.missingProperty("paymentCountryCode", "payment_country_code", reader)
        }
        if (paymentCurrencyCode == null) {
            throw Util.missingProperty("paymentCurrencyCode", "payment_currency_code", reader)
        }
        if (selectedPaymentMethod == null) {
            throw Util.missingProperty("selectedPaymentMethod", "selected_payment_method", reader)
        }
        // Bits still set for absent defaultable keys make the constructor use those defaults; the
        // trailing null fills the marker parameter.
        return localConstructor!!.newInstance(
            paymentMethods,
            selectedPaymentMethodId,
            addPaymentMethods,
            merchantName,
            paymentCountryCode,
            paymentCurrencyCode,
            stripePublicKey,
            corporateMethod,
            selectedPaymentMethod,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentMethodsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written; for null properties, whether the key appears depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("payment_methods")
        this.paymentMethodsAdapter.toJson(writer, value_.paymentMethods)
        writer.name("selected_payment_method_id")
        this.selectedPaymentMethodIdAdapter.toJson(writer, value_.selectedPaymentMethodId)
        writer.name("add_payment_methods")
        this.addPaymentMethodsAdapter.toJson(writer, value_.addPaymentMethods)
        writer.name("merchant_name")
        this.merchantNameAdapter.toJson(writer, value_.merchantName)
        writer.name("payment_country_code")
        this.merchantNameAdapter.toJson(writer, value_.paymentCountryCode)
        writer.name("payment_currency_code")
        this.merchantNameAdapter.toJson(writer, value_.paymentCurrencyCode)
        writer.name("stripe_public_key")
        this.selectedPaymentMethodIdAdapter.toJson(writer, value_.stripePublicKey)
        writer.name("corporate_method")
        this.corporateMethodAdapter.toJson(writer, value_.corporateMethod)
        writer.name("selected_payment_method")
        this.selectedPaymentMethodAdapter.toJson(writer, value_.selectedPaymentMethod)
        writer.endObject()
    }

    override fun toString(): String {
        return Strings.of(44, "GeneratedJsonAdapter(PaymentMethodsResponse)")
    }
}
