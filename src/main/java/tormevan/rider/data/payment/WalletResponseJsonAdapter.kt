/*
 * Reads and writes WalletResponse as a JSON object by hand, one key at a time. fromJson starts
 * each property at the default the data class declares. It overwrites that value when a known key
 * is matched through the options table and skips unknown keys. It builds the object only after the
 * JSON object ends. toJson writes all seventeen keys back in the table's order, using the same
 * per-type delegate adapters. The options table, the when branches and the delegate choice per
 * property must stay in step.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.JsonReader.Options
import helper.HashHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only by the property initializers to look up the delegate adapters,
 * so each lookup happens once, when the adapter is constructed.
 */
class WalletResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WalletResponse>() {
    /**
     * selectName returns a matched key's position in this list, so each entry's index must equal
     * its branch in fromJson's when. Inserting a key in the middle shifts every later branch.
     */
    private val options: Options =
        Options.of(
            "options",
            "default_option",
            "auto_topup_value",
            "auto_topup_end_value",
            "is_auto_topup_enabled",
            "google_pay_save_card_amount",
            "google_pay_save_card_amount_formatted",
            "merchant_name",
            "is_topup_flow_enabled",
            "payment_provider",
            "stripe_public_key",
            "is_save_card_required_to_enter_code",
            "in_app_google_pay_enabled",
            "stripe_save_card_amount",
            "stripe_save_card_amount_formatted",
            "payment_method_flow",
            "selected_payment_method_info",
        )

    /**
     * The list is delegated to the adapter Moshi resolves for List<TopUpOption>; the last argument
     * only names the property in error messages.
     */
    private val topUpOptionsAdapter: JsonAdapter<List<TopUpOption>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TopUpOption::class.java,
            ),
            emptySet(),
            "topUpOptions",
        )

    private val defaultOptionAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "defaultOption")
    /**
     * Although it is labelled autoTopUpValue, this nullable-string adapter serves all four String?
     * properties: autoTopUpValue, autoTopUpEndValue, stripePublicKey and
     * stripeSaveCardAmountFormatted.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "autoTopUpValue")
    /**
     * One adapter serves all five Boolean properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isAutoTopUpEnabled")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "googlePaySaveCardAmount")
    /**
     * Serves the four non-null String properties: googlePaySaveCardAmountFormatted, merchantName,
     * paymentProvider and selectedPaymentMethodInfo. fromJson turns a null result from it into an
     * error.
     */
    private val formattedStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "googlePaySaveCardAmountFormatted")
    /**
     * Uses the boxed Long, so a JSON null is kept as null for stripeSaveCardAmount, unlike
     * longAdapter, which backs the non-null googlePaySaveCardAmount.
     */
    private val stripeLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "stripeSaveCardAmount")

    override fun fromJson(reader: JsonReader): WalletResponse {
        // These starting values repeat the data class defaults, so a key absent from the payload
        // yields the same value the constructor would; change both places together. merchantName
        // starts null only so a missing key can be detected.
        var topUpOptions: List<TopUpOption> = emptyList()
        var defaultOption: Int? = null
        var autoTopUpValue: String? = null
        var autoTopUpEndValue: String? = null
        var isAutoTopUpEnabled = false
        var googlePaySaveCardAmount = 0L
        var googlePaySaveCardAmountFormatted = ""
        var merchantName: String? = null
        var isTopUpFlowEnabled = true
        var paymentProvider = "STRIPE"
        var stripePublicKey: String? = ""
        var isSaveCardRequiredToEnterPromoCode = true
        var inAppGooglePayEnabled = false
        var stripeSaveCardAmount: Long? = null
        var stripeSaveCardAmountFormatted: String? = null
        var paymentMethodFlow = false
        var selectedPaymentMethodInfo = ""
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, so the last value wins.
            when (reader.selectName(options)) {
                // A JSON null list raises a JsonDataException naming the property, the key and the
                // reader path, instead of falling back to the empty default.
                0 ->
                    topUpOptions =
                        topUpOptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topUpOptions", "options", reader)

                1 ->
                    defaultOption = defaultOptionAdapter.fromJson(reader)

                2 ->
                    autoTopUpValue = stringAdapter.fromJson(reader)

                3 ->
                    autoTopUpEndValue = stringAdapter.fromJson(reader)

                4 ->
                    isAutoTopUpEnabled =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isAutoTopUpEnabled", "is_auto_topup_enabled", reader)

                5 ->
                    googlePaySaveCardAmount =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("googlePaySaveCardAmount", "google_pay_save_card_amount", reader)

                6 ->
                    googlePaySaveCardAmountFormatted =
                        formattedStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "googlePaySaveCardAmountFormatted",
                                "google_pay_save_card_amount_formatted",
                                reader,
                            )

                // A JSON null here fails at once, while an absent merchant_name key fails later,
                // when the object is built.
                7 ->
                    merchantName =
                        formattedStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("merchantName", "merchant_name", reader)

                8 ->
                    isTopUpFlowEnabled =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isTopUpFlowEnabled", "is_topup_flow_enabled", reader)

                9 ->
                    paymentProvider =
                        formattedStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("paymentProvider", "payment_provider", reader)

                // An explicit JSON null replaces the default: "stripe_public_key": null gives
                // null, while an absent key leaves "".
                10 ->
                    stripePublicKey = stringAdapter.fromJson(reader)

                11 ->
                    isSaveCardRequiredToEnterPromoCode =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isSaveCardRequiredToEnterPromoCode",
                                "is_save_card_required_to_enter_code",
                                reader,
                            )

                12 ->
                    inAppGooglePayEnabled =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("inAppGooglePayEnabled", "in_app_google_pay_enabled", reader)

                13 ->
                    stripeSaveCardAmount = stripeLongAdapter.fromJson(reader)

                14 ->
                    stripeSaveCardAmountFormatted = stringAdapter.fromJson(reader)

                15 ->
                    paymentMethodFlow =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("paymentMethodFlow", "payment_method_flow", reader)

                16 ->
                    selectedPaymentMethodInfo =
                        formattedStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("selectedPaymentMethodInfo", "selected_payment_method_info", reader)

                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so the loop
                    // stays aligned on the next key. For example,
                    // {"merchant_name":"M","extra":{"a":1}} skips the whole nested object and
                    // still yields provider "STRIPE".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object here leaves the reader past this object, ready for any enclosing
        // parser.
        reader.endObject()
        // Construction waits until every key is read, because keys may arrive in any order. Only
        // merchantName can still be unset at this point, and then missingProperty raises an error.
        return WalletResponse(
            topUpOptions = topUpOptions,
            defaultOption = defaultOption,
            autoTopUpValue = autoTopUpValue,
            autoTopUpEndValue = autoTopUpEndValue,
            isAutoTopUpEnabled = isAutoTopUpEnabled,
            googlePaySaveCardAmount = googlePaySaveCardAmount,
            googlePaySaveCardAmountFormatted = googlePaySaveCardAmountFormatted,
            merchantName = merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader),
            isTopUpFlowEnabled = isTopUpFlowEnabled,
            paymentProvider = paymentProvider,
            stripePublicKey = stripePublicKey,
            isSaveCardRequiredToEnterPromoCode = isSaveCardRequiredToEnterPromoCode,
            inAppGooglePayEnabled = inAppGooglePayEnabled,
            stripeSaveCardAmount = stripeSaveCardAmount,
            stripeSaveCardAmountFormatted = stripeSaveCardAmountFormatted,
            paymentMethodFlow = paymentMethodFlow,
            selectedPaymentMethodInfo = selectedPaymentMethodInfo,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: WalletResponse?,
    ) {
        // Null input is refused; a caller that needs null written must wrap this adapter with
        // nullSafe(), which handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including nullable ones holding null; whether those null entries
        // appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("options")
        topUpOptionsAdapter.toJson(writer, value_.topUpOptions)
        writer.name("default_option")
        defaultOptionAdapter.toJson(writer, value_.defaultOption)
        writer.name("auto_topup_value")
        stringAdapter.toJson(writer, value_.autoTopUpValue)
        writer.name("auto_topup_end_value")
        stringAdapter.toJson(writer, value_.autoTopUpEndValue)
        writer.name("is_auto_topup_enabled")
        booleanAdapter.toJson(writer, value_.isAutoTopUpEnabled)
        writer.name("google_pay_save_card_amount")
        longAdapter.toJson(writer, value_.googlePaySaveCardAmount)
        writer.name("google_pay_save_card_amount_formatted")
        formattedStringAdapter.toJson(writer, value_.googlePaySaveCardAmountFormatted)
        writer.name("merchant_name")
        formattedStringAdapter.toJson(writer, value_.merchantName)
        writer.name("is_topup_flow_enabled")
        booleanAdapter.toJson(writer, value_.isTopUpFlowEnabled)
        writer.name("payment_provider")
        formattedStringAdapter.toJson(writer, value_.paymentProvider)
        writer.name("stripe_public_key")
        stringAdapter.toJson(writer, value_.stripePublicKey)
        writer.name("is_save_card_required_to_enter_code")
        booleanAdapter.toJson(writer, value_.isSaveCardRequiredToEnterPromoCode)
        writer.name("in_app_google_pay_enabled")
        booleanAdapter.toJson(writer, value_.inAppGooglePayEnabled)
        writer.name("stripe_save_card_amount")
        stripeLongAdapter.toJson(writer, value_.stripeSaveCardAmount)
        writer.name("stripe_save_card_amount_formatted")
        stringAdapter.toJson(writer, value_.stripeSaveCardAmountFormatted)
        writer.name("payment_method_flow")
        booleanAdapter.toJson(writer, value_.paymentMethodFlow)
        writer.name("selected_payment_method_info")
        formattedStringAdapter.toJson(writer, value_.selectedPaymentMethodInfo)
        writer.endObject()
    }

    /**
     * The text comes from HashHelper.describe, given the adapter's label.
     */
    override fun toString(): String = HashHelper.describe(36, "GeneratedJsonAdapter(WalletResponse)")
}
