/*
 * Converts between JSON objects with snake_case keys and User instances through Moshi. fromJson
 * reads the object once and matches each key to its options index. It stores each value in a
 * local, and it clears a bit in mask0 for every property that has a Kotlin default. After the
 * object closes, fromJson calls User's constructor directly, or the reflective defaults
 * constructor with that mask when some defaulted keys were absent. toJson writes all 25 keys in
 * the same order. The field adapters are resolved once from the Moshi instance at construction and
 * reused on every call.
 */
package tormevan.rider.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Instances can be reused across calls: the only mutable field is constructorRef, which caches a
 * reflective lookup.
 */
class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {
    /**
     * The order of these names fixes the indexes that selectName returns, so each numbered branch
     * in fromJson must match its key's position here. Inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "user_id",
            "email_confirmed", "is_verified", "language", "name", "phone", "referral_code",
            "balance_amount", "total_amount", "total_amount_info", "bonus_amount",
            "total_amount_unformatted", "left_verification_seconds", "share_url", "debt",
            "is_credit_card_saved", "is_document_verification_required",
            "show_document_verification_in_profile", "show_add_balance_bar", "fleets",
            "rental_fleets", "agree_marketing", "prevent_remove_payment_method",
            "createdElapsedRealtime")

    /**
     * The third argument names a property only for Moshi's error messages. This one adapter serves
     * every required String field. Moshi's built-in String adapter returns null for a JSON null,
     * which is why each use is followed by ?: throw.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "email")

    /**
     * Int::class.java is the primitive int type, used for the non-null userId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "userId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "emailConfirmed")

    /**
     * This has the same String type as stringAdapter and is kept separate only so that its result
     * is typed as nullable and taken as-is for optional fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "totalAmountInfo")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "totalAmountUnformatted")

    /**
     * javaObjectType requests the boxed Integer, so a JSON null reads as null instead of being
     * rejected as it would be for the primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "leftVerificationSeconds")

    /**
     * This is a boxed Long for the optional debt field, for the same reason as nullableIntAdapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "debt")

    /**
     * This is built from a parameterized List<Fleet> type so that the Fleet element adapter is
     * resolved through this Moshi instance. It is shared by fleets and rental_fleets.
     */
    private val listOfFleetAdapter: JsonAdapter<List<Fleet>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Fleet::class.java), emptySet(),
                    "fleets")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "createdElapsedRealtime")

    @Volatile
    private var constructorRef: Constructor<User>? = null

    /**
     * Reads one JSON object into a User. Unknown keys are skipped. A JSON null for a non-null
     * property throws Util.unexpectedNull at once, and a missing required key throws
     * Util.missingProperty after the object closes. A key that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): User {
        // Locals for properties without a default start as null, so a missing key can be told
        // apart from a present one.
        var localDebt: Long? = null
        var localTotalAmountInfo: String? = null
        var localShareUrl: String? = null
        var localLeftVerificationSeconds: Int? = null
        var localTotalAmountUnformatted: Float? = null
        var localBonusAmount: String? = null
        var localTotalAmount: String? = null
        var localBalanceAmount: String? = null
        var localReferralCode: String? = null
        var localPhone: String? = null
        var localName: String? = null
        var localLanguage: String? = null
        var localIsVerified: Boolean? = null
        var localEmailConfirmed: Boolean? = null
        var localUserId: Int? = null
        var localEmail: String? = null
        var localFleets: List<Fleet>? = null
        var localRentalFleets: List<Fleet>? = null
        // Defaulted non-null properties start with a placeholder. If the key is absent, its mask
        // bit stays set, and the defaults constructor ignores the placeholder and applies User's
        // own default.
        var localAgreeMarketing: Boolean? = false
        var localShowAddBalanceBar: Boolean? = false
        var localShowDocumentVerificationInProfile: Boolean? = false
        var localIsDocumentVerificationRequired: Boolean? = false
        var localIsCreditCardSaved: Boolean? = false
        var localPreventRemovePaymentMethod: Boolean? = false
        var localCreatedElapsedRealtime: Long? = 0L
        // All 32 bits start set. Reading a defaulted property clears bit i, where i is that
        // property's parameter position in User's constructor: totalAmountInfo is parameter 10 and
        // createdElapsedRealtime is 24. A bit left set tells the defaults constructor to use the
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1, so the key is not in options. Both the name and its
                    // whole value, including any nested object or array, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required key fails immediately, and the message carries both
                // the Kotlin name and the JSON name.
                0 -> localEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                1 -> localUserId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "user_id", reader)
                2 -> localEmailConfirmed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "emailConfirmed", "email_confirmed", reader)
                3 -> localIsVerified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isVerified", "is_verified", reader)
                // The JSON key language maps to the property languageCode, so errors name both.
                4 -> localLanguage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "languageCode", "language", reader)
                5 -> localName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                6 -> localPhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
                        "phone", reader)
                7 -> localReferralCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "referralCode", "referral_code", reader)
                8 -> localBalanceAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "balanceAmount", "balance_amount", reader)
                9 -> localTotalAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalAmount", "total_amount", reader)
                10 -> {
                    // An explicit JSON null is accepted here and still clears bit 10, so User
                    // receives null rather than its default for totalAmountInfo.
                    localTotalAmountInfo = nullableStringAdapter.fromJson(reader)
                    // 0xFFFFFBFF has every bit set except bit 10, so the AND clears only bit 10.
                    // Each later constant clears only its own bit in the same way.
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> localBonusAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bonusAmount", "bonus_amount", reader)
                12 -> localTotalAmountUnformatted = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalAmountUnformatted", "total_amount_unformatted", reader)
                13 -> {
                    localLeftVerificationSeconds = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    localShareUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    localDebt = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    // For defaulted non-null fields, the null check runs before the bit is
                    // cleared, so a JSON null throws instead of falling back to the default.
                    localIsCreditCardSaved = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isCreditCardSaved", "is_credit_card_saved", reader)
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    localIsDocumentVerificationRequired =
                            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isDocumentVerificationRequired", "is_document_verification_required",
                            reader)
                    mask0 = mask0 and 0xFFFDFFFF.toInt()
                }
                18 -> {
                    localShowDocumentVerificationInProfile =
                            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "showDocumentVerificationInProfile", "show_document_verification_in_profile",
                            reader)
                    mask0 = mask0 and 0xFFFBFFFF.toInt()
                }
                19 -> {
                    localShowAddBalanceBar = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "showAddBalanceBar", "show_add_balance_bar", reader)
                    mask0 = mask0 and 0xFFF7FFFF.toInt()
                }
                20 -> {
                    localFleets = listOfFleetAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "fleets", "fleets", reader)
                    mask0 = mask0 and 0xFFEFFFFF.toInt()
                }
                21 -> {
                    localRentalFleets = listOfFleetAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "rentalFleets", "rental_fleets", reader)
                    mask0 = mask0 and 0xFFDFFFFF.toInt()
                }
                22 -> {
                    localAgreeMarketing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "agreeMarketing", "agree_marketing", reader)
                    mask0 = mask0 and 0xFFBFFFFF.toInt()
                }
                23 -> {
                    localPreventRemovePaymentMethod =
                            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "preventRemovePaymentMethod", "prevent_remove_payment_method", reader)
                    mask0 = mask0 and 0xFF7FFFFF.toInt()
                }
                24 -> {
                    localCreatedElapsedRealtime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "createdElapsedRealtime", "createdElapsedRealtime", reader)
                    mask0 = mask0 and 0xFEFFFFFF.toInt()
                }
            }
        }
        // Consumes the closing brace, so the constructor choice below runs only after the whole
        // object has been read.
        reader.endObject()

        // Every property that has a default value was read, so the primary constructor can be used
        if (mask0 == 0xFE001BFF.toInt()) {
            // The !! on the defaulted locals cannot fail here, because matching the mask means
            // each of them was assigned a value that was already checked as non-null.
            return User(
                email = localEmail ?: throw Util.missingProperty("email", "email", reader),
                userId = localUserId ?: throw Util.missingProperty("userId", "user_id", reader),
                emailConfirmed = localEmailConfirmed ?: throw Util.missingProperty("emailConfirmed", "email_confirmed", reader),
                isVerified = localIsVerified ?: throw Util.missingProperty("isVerified", "is_verified", reader),
                languageCode = localLanguage ?: throw Util.missingProperty("languageCode", "language", reader),
                name = localName ?: throw Util.missingProperty("name", "name", reader),
                phone = localPhone ?: throw Util.missingProperty("phone", "phone", reader),
                referralCode = localReferralCode ?: throw Util.missingProperty("referralCode", "referral_code", reader),
                balanceAmount = localBalanceAmount ?: throw Util.missingProperty("balanceAmount", "balance_amount", reader),
                totalAmount = localTotalAmount ?: throw Util.missingProperty("totalAmount", "total_amount", reader),
                totalAmountInfo = localTotalAmountInfo,
                bonusAmount = localBonusAmount ?: throw Util.missingProperty("bonusAmount", "bonus_amount", reader),
                totalAmountUnformatted = localTotalAmountUnformatted ?: throw Util.missingProperty("totalAmountUnformatted", "total_amount_unformatted", reader),
                leftVerificationSeconds = localLeftVerificationSeconds,
                shareUrl = localShareUrl,
                debt = localDebt,
                isCreditCardSaved = localIsCreditCardSaved!!,
                isDocumentVerificationRequired = localIsDocumentVerificationRequired!!,
                showDocumentVerificationInProfile = localShowDocumentVerificationInProfile!!,
                showAddBalanceBar = localShowAddBalanceBar!!,
                fleets = localFleets!!,
                rentalFleets = localRentalFleets!!,
                agreeMarketing = localAgreeMarketing!!,
                preventRemovePaymentMethod = localPreventRemovePaymentMethod!!,
                createdElapsedRealtime = localCreatedElapsedRealtime!!,
            )
        } else {
            // Some defaulted properties are absent: use the synthetic defaults constructor with the mask
            var localConstructor = constructorRef
            // The reflective lookup runs only on the first call that needs it; later calls reuse
            // constructorRef.
            if (localConstructor == null) {
                // These types must match User's constructor parameters in order. Non-null Int,
                // Boolean, Float and Long use primitive classes and nullable ones use boxed
                // classes, followed by the Int mask and Moshi's marker type. Any mismatch makes
                // getDeclaredConstructor throw NoSuchMethodException.
                localConstructor = User::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Float::class.javaPrimitiveType,
                    Int::class.javaObjectType, String::class.java, Long::class.javaObjectType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    List::class.java, List::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Required properties are still checked here, so a missing one throws missingProperty
            // before construction. mask0 fills the bitmask parameter and null fills the trailing
            // marker parameter.
            return localConstructor.newInstance(
                localEmail ?: throw Util.missingProperty("email", "email", reader),
                localUserId ?: throw Util.missingProperty("userId", "user_id", reader),
                localEmailConfirmed ?: throw Util.missingProperty("emailConfirmed", "email_confirmed", reader),
                localIsVerified ?: throw Util.missingProperty("isVerified", "is_verified", reader),
                localLanguage ?: throw Util.missingProperty("languageCode", "language", reader),
                localName ?: throw Util.missingProperty("name", "name", reader),
                localPhone ?: throw Util.missingProperty("phone", "phone", reader),
                localReferralCode ?: throw Util.missingProperty("referralCode", "referral_code", reader),
                localBalanceAmount ?: throw Util.missingProperty("balanceAmount", "balance_amount", reader),
                localTotalAmount ?: throw Util.missingProperty("totalAmount", "total_amount", reader),
                localTotalAmountInfo,
                localBonusAmount ?: throw Util.missingProperty("bonusAmount", "bonus_amount", reader),
                localTotalAmountUnformatted ?: throw Util.missingProperty("totalAmountUnformatted", "total_amount_unformatted", reader),
                localLeftVerificationSeconds,
                localShareUrl,
                localDebt,
                localIsCreditCardSaved,
                localIsDocumentVerificationRequired,
                localShowDocumentVerificationInProfile,
                localShowAddBalanceBar,
                localFleets,
                localRentalFleets,
                localAgreeMarketing,
                localPreventRemovePaymentMethod,
                localCreatedElapsedRealtime,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property in the same key order as options, under the JSON names that fromJson
     * reads, so this adapter can read its own output back. Nullable fields go through the nullable
     * adapters, which accept a null value.
     */
    override fun toJson(writer: JsonWriter, value: User?) {
        // A null User is rejected. Callers that need to write null must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("user_id")
        intAdapter.toJson(writer, value.userId)
        writer.name("email_confirmed")
        booleanAdapter.toJson(writer, value.emailConfirmed)
        writer.name("is_verified")
        booleanAdapter.toJson(writer, value.isVerified)
        writer.name("language")
        stringAdapter.toJson(writer, value.languageCode)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("referral_code")
        stringAdapter.toJson(writer, value.referralCode)
        writer.name("balance_amount")
        stringAdapter.toJson(writer, value.balanceAmount)
        writer.name("total_amount")
        stringAdapter.toJson(writer, value.totalAmount)
        writer.name("total_amount_info")
        nullableStringAdapter.toJson(writer, value.totalAmountInfo)
        writer.name("bonus_amount")
        stringAdapter.toJson(writer, value.bonusAmount)
        writer.name("total_amount_unformatted")
        floatAdapter.toJson(writer, value.totalAmountUnformatted)
        writer.name("left_verification_seconds")
        nullableIntAdapter.toJson(writer, value.leftVerificationSeconds)
        writer.name("share_url")
        nullableStringAdapter.toJson(writer, value.shareUrl)
        writer.name("debt")
        nullableLongAdapter.toJson(writer, value.debt)
        writer.name("is_credit_card_saved")
        booleanAdapter.toJson(writer, value.isCreditCardSaved)
        writer.name("is_document_verification_required")
        booleanAdapter.toJson(writer, value.isDocumentVerificationRequired)
        writer.name("show_document_verification_in_profile")
        booleanAdapter.toJson(writer, value.showDocumentVerificationInProfile)
        writer.name("show_add_balance_bar")
        booleanAdapter.toJson(writer, value.showAddBalanceBar)
        writer.name("fleets")
        listOfFleetAdapter.toJson(writer, value.fleets)
        writer.name("rental_fleets")
        listOfFleetAdapter.toJson(writer, value.rentalFleets)
        writer.name("agree_marketing")
        booleanAdapter.toJson(writer, value.agreeMarketing)
        writer.name("prevent_remove_payment_method")
        booleanAdapter.toJson(writer, value.preventRemovePaymentMethod)
        writer.name("createdElapsedRealtime")
        longAdapter.toJson(writer, value.createdElapsedRealtime)
        writer.endObject()
    }

    /**
     * This is the label shown for this adapter in debugging and log output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(User)"
    }
}
