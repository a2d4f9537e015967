/*
 * Converts RiderSettings to and from JSON objects with Moshi, and maps each snake_case key to one
 * constructor parameter. fromJson reads the object once. It matches each key by its position in
 * options, reads the value with one of six delegate adapters, and clears a bit in mask0 or mask1
 * for every parameter that has a default. After the object closes, the two masks choose the path.
 * If every defaulted key was seen, the constructor is called directly. Otherwise Kotlin's
 * synthetic defaults constructor is looked up once, kept in constructorCache, and called by
 * reflection with the masks. toJson writes all 58 keys back in the same fixed order.
 */
package tormevan.rider.data.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import strings.StringBuilders

/**
 * Keeps no state between calls except the cached reflective constructor. The Moshi instance is a
 * plain constructor parameter, not a property, so it is only used while the fields below are
 * initialised to obtain the delegate adapters.
 */
public class RiderSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RiderSettings>() {
    /**
     * The position of a name in this list is the index that selectName returns, so the when
     * branches in fromJson depend on this order. For example, "flow" is the twentieth entry and is
     * handled by branch 19. Adding, removing or reordering a key means moving its branch, its mask
     * bit and its toJson call with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "is_document_verification_enabled",
            "is_referral_enabled",
            "history_placeholder_image_link",
            "terms_link",
            "policy_link",
            "referral_hashtag",
            "show_terms_checkbox",
            "deeplink_to_app",
            "scan_to_ride_flow",
            "map_side_buttons_flow",
            "scan_button_bottom",
            "document_upload_count",
            "document_verification_provider",
            "show_subscription_in_sidebar",
            "is_user_location_mandatory",
            "is_user_end_location_mandatory",
            "marketing_emails_checkbox_enabled",
            "update_required",
            "update_link",
            "flow",
            "stripe_public_key",
            "sidebar_logo_url",
            "sidebar_logo_height",
            "sidebar_powered_by_text",
            "primary_hex_app_color",
            "primary_hex_app_background_color",
            "primary_hex_app_text_color",
            "primary_hex_app_icon_color",
            "active_text_hex_color",
            "active_button_hex_text_color",
            "sidebar_hex_icon_color",
            "sidebar_share_button_hex_background_color",
            "sidebar_share_button_hex_text_color",
            "sidebar_hex_text_color",
            "sidebar_hex_bg_color",
            "sidebar_hex_powered_by_text_color",
            "sidebar_hex_negative_price_color",
            "sidebar_hex_positive_price_color",
            "topup_active_button_color",
            "zone_badge_background_color",
            "zone_badge_text_color",
            "map_top_bar_reservation_background_color",
            "map_top_bar_add_balance_background_color",
            "map_side_buttons_bg_color",
            "map_side_buttons_icon_color",
            "scan_to_ride_button_bg_color",
            "scan_to_ride_button_icon_color",
            "map_user_pin_color",
            "active_map_filter_color",
            "rental_max_calendar_days",
            "rental_calendar_time_frame_minutes",
            "rental_min_calendar_minutes",
            "show_loyalty_in_sidebar",
            "small_map_pins_enabled",
            "max_extra_waypoints",
            "taxi_schedule_badge_bg_hex_color",
            "taxi_schedule_badge_text_hex_color",
            "format_time_country_code_12_hour",
        )

    /**
     * One instance serves all twelve non-null Boolean keys, from is_document_verification_enabled
     * to small_map_pins_enabled. Every read through it is followed by a null check, so a JSON null
     * for any of those keys throws instead of being stored.
     */
    private val booleanAdapter: JsonAdapter<kotlin.Boolean> =
        moshi.adapter(
            kotlin.Boolean::class.java,
            emptySet(),
            "isDocumentVerificationEnabled",
        )

    /**
     * Reads the ten nullable text keys, such as terms_link, update_link and
     * sidebar_powered_by_text. fromJson stores whatever this adapter returns, null included, with
     * no check after the read.
     */
    private val stringAdapter: JsonAdapter<kotlin.String?> =
        moshi.adapter(
            kotlin.String::class.java,
            emptySet(),
            "historyPlaceholderImageLink",
        )

    /**
     * Requested for the boxed Boolean class so that null can be represented. Only
     * scan_button_bottom uses it, and a JSON null there is kept, unlike keys read through
     * booleanAdapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<kotlin.Boolean?> =
        moshi.adapter(
            kotlin.Boolean::class.javaObjectType,
            emptySet(),
            "scanButtonBottom",
        )

    /**
     * Reads the six Int keys: document_upload_count, sidebar_logo_height, the three rental
     * calendar keys and max_extra_waypoints. Each read is followed by a null check, so a JSON null
     * in any of them raises an error.
     */
    private val intAdapter: JsonAdapter<kotlin.Int> =
        moshi.adapter(
            kotlin.Int::class.java,
            emptySet(),
            "documentUploadCount",
        )

    /**
     * Typed through Types.newParameterizedType as List<ControlFlow>, so Moshi resolves an adapter
     * for the ControlFlow elements rather than for a raw list. It serves the flow key only, in
     * both directions.
     */
    private val controlFlowsAdapter: JsonAdapter<kotlin.collections.List<ControlFlow>> =
        moshi.adapter(
            Types.newParameterizedType(
                kotlin.collections.List::class.java,
                ControlFlow::class.java,
            ),
            emptySet(),
            "_controlFlows",
        )

    /**
     * Reads 28 keys: the 25 colour keys from primary_hex_app_color to active_map_filter_color, the
     * two taxi schedule badge keys and format_time_country_code_12_hour. It is requested for the
     * same String class as stringAdapter but declared non-null, and every read through it is
     * followed by a null check.
     */
    private val colorAdapter: JsonAdapter<kotlin.String> =
        moshi.adapter(
            kotlin.String::class.java,
            emptySet(),
            "primaryAppColor",
        )

    @Volatile
    private var constructorCache: Constructor<RiderSettings>? = null

    /**
     * Returns a RiderSettings or throws, and never returns null itself. It throws through
     * Util.unexpectedNull when a non-null key holds JSON null, and through Util.missingProperty
     * when one of the 25 colour keys without a default never appears. The reader throws on
     * malformed JSON or on a value that is not an object.
     */
    override fun fromJson(reader: JsonReader): RiderSettings? {
        // Placeholders for defaulted parameters. The values false, 0 and null here are not the
        // declared defaults. They only reach the reflective constructor when the key was absent,
        // and then the set mask bit makes the callee ignore them and use its own default.
        var isDocumentVerificationEnabled: kotlin.Boolean? = false
        var isReferralEnabled: kotlin.Boolean? = false
        var historyPlaceholderImageLink: kotlin.String? = null
        var termsLink: kotlin.String? = null
        var policyLink: kotlin.String? = null
        var referralHashtag: kotlin.String? = null
        var termsCheckbox: kotlin.Boolean? = false
        var deeplinkToApp: kotlin.String? = null
        var scanToRideFlow: kotlin.Boolean? = false
        var mapSideButtonsFlow: kotlin.Boolean? = false
        // Starts as null because this key also accepts a JSON null. Whether the key was present is
        // recorded by bit 10 of mask0, not by this value.
        var scanButtonBottom: kotlin.Boolean? = null
        var documentUploadCount: kotlin.Int? = 0
        var documentVerificationProvider: kotlin.String? = null
        var subscriptionInSidebar: kotlin.Boolean? = false
        var isUserBelmeTra: kotlin.Boolean? = false
        var isUserEndBelmeTra: kotlin.Boolean? = false
        var marketingEmailsCheckbox: kotlin.Boolean? = false
        var updateRequired: kotlin.Boolean? = false
        var updateLink: kotlin.String? = null
        // Starts as null, but flow may not hold JSON null. If the key is absent, bit 19 of mask0
        // stays set and the reflective path takes the declared default, so this null is never used
        // as the real list.
        var _controlFlows: kotlin.collections.List<ControlFlow>? = null
        var stripePublicKey: kotlin.String? = null
        var sidebarLogoUrl: kotlin.String? = null
        var sidebarLogoHeight: kotlin.Int? = 0
        // sidebarPoweredByText has no mask bit. When its key is absent, null is passed as its
        // value on both paths, and its absence alone never forces the reflective constructor.
        var sidebarPoweredByText: kotlin.String? = null
        // This local and the colour locals that follow it, up to activeMapFilterColor, have no
        // mask bit either. A null left in one of them after the loop means the key never appeared,
        // and it becomes a Util.missingProperty error when the constructor arguments are built.
        var primaryAppColor: kotlin.String? = null
        var primaryAppBackgroundColor: kotlin.String? = null
        var primaryAppTextColor: kotlin.String? = null
        var primaryAppIconColor: kotlin.String? = null
        var activeTextColor: kotlin.String? = null
        var activeButtonTextColor: kotlin.String? = null
        var sidebarIconColor: kotlin.String? = null
        var sidebarShareButtonBackgroundColor: kotlin.String? = null
        var sidebarShareButtonTextColor: kotlin.String? = null
        var sidebarTextColor: kotlin.String? = null
        var sidebarBgColor: kotlin.String? = null
        var sidebarPoweredByTextColor: kotlin.String? = null
        var sidebarNegativePriceColor: kotlin.String? = null
        var sidebarPositivePriceColor: kotlin.String? = null
        var topupActiveButtonColor: kotlin.String? = null
        var zoneBadgeBackgroundColor: kotlin.String? = null
        var zoneBadgeTextColor: kotlin.String? = null
        var mapTopBarReservationBackgroundColor: kotlin.String? = null
        var mapTopBarAddBalanceBackgroundColor: kotlin.String? = null
        var mapSideButtonsBgColor: kotlin.String? = null
        var mapSideButtonsIconColor: kotlin.String? = null
        var scanToRideButtonBgColor: kotlin.String? = null
        var scanToRideButtonIconColor: kotlin.String? = null
        var mapUserPinColor: kotlin.String? = null
        var activeMapFilterColor: kotlin.String? = null
        var rentalCalendarMaxDays: kotlin.Int? = 0
        var rentalCalendarMinuteIncrement: kotlin.Int? = 0
        var rentalCalendarMinMinutes: kotlin.Int? = 0
        var loyaltyInSidebar: kotlin.Boolean? = false
        var smallMapPinsEnabled: kotlin.Boolean? = false
        var maxTaxiExtraWaypoints: kotlin.Int? = 0
        // Unlike the colour locals above, the two taxi badge locals and
        // formatTimeCountryCode12Hour have mask bits, so their absence falls back to defaults
        // instead of failing.
        var taxiScheduleBadgeBgColor: kotlin.String? = null
        var taxiScheduleBadgeTextColor: kotlin.String? = null
        var formatTimeCountryCode12Hour: kotlin.String? = null
        // There is one bit per constructor parameter, in declaration order. Parameters 0 to 31 sit
        // in mask0 and parameters 32 to 57 in bits 0 to 25 of mask1. Both masks start with every
        // bit set, and a branch clears a parameter's bit once its key has been read. This is the
        // layout Kotlin's synthetic defaults constructor expects, so the masks are passed to it
        // unchanged.
        var mask0 = -1
        var mask1 = -1
        // Reads exactly one JSON object. A value of any other type makes beginObject throw before
        // any local is changed.
        reader.beginObject()
        while (reader.hasNext()) {
            // On a match, selectName consumes the name and returns its index in options. On a miss
            // it returns -1 and leaves the name unread. A key that appears twice is read twice:
            // the later value replaces the earlier one, and clearing the same bit again changes
            // nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue skips the whole value, nested arrays and objects included, so
                    // unknown keys of any shape are ignored rather than rejected.
                    reader.skipValue()
                }

                0 -> {
                    // If the key holds JSON null and the adapter yields null, unexpectedNull
                    // builds an error that carries the Kotlin name, the JSON key and the reader's
                    // position.
                    isDocumentVerificationEnabled = booleanAdapter.fromJson(reader)
                    if (isDocumentVerificationEnabled == null) {
                        throw Util.unexpectedNull(
                            "isDocumentVerificationEnabled",
                            "is_document_verification_enabled",
                            reader,
                        )
                    }
                    // 0xfffffffe has only its lowest bit unset, so this clears bit 0 for parameter
                    // 0. If this is the first key read, mask0 goes from -1 to -2, which is
                    // 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    isReferralEnabled = booleanAdapter.fromJson(reader)
                    if (isReferralEnabled == null) {
                        throw Util.unexpectedNull(
                            "isReferralEnabled",
                            "is_referral_enabled",
                            reader,
                        )
                    }
                    // Parameter 1 takes bit 1. Each later branch clears bit n for parameter n; for
                    // example, 0xfffffffb clears bit 2 for history_placeholder_image_link.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    // A JSON null is stored as it is. Because the bit is still cleared, an
                    // explicit null replaces the parameter's default rather than falling back to
                    // it, while an absent key gets the default.
                    historyPlaceholderImageLink = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    termsLink = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    policyLink = stringAdapter.fromJson(reader)
                    // 0xffffffef clears bit 4, which is 0x10 or 16, for policy_link, parameter 4.
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    referralHashtag = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    // Same rule as the other booleanAdapter keys: a JSON null throws, while true
                    // or false clears bit 6 of mask0.
                    termsCheckbox = booleanAdapter.fromJson(reader)
                    if (termsCheckbox == null) {
                        throw Util.unexpectedNull(
                            "termsCheckbox",
                            "show_terms_checkbox",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    // deeplinkToApp is taken as an ordinary nullable string, with no check on its
                    // content in this class.
                    deeplinkToApp = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    scanToRideFlow = booleanAdapter.fromJson(reader)
                    if (scanToRideFlow == null) {
                        throw Util.unexpectedNull(
                            "scanToRideFlow",
                            "scan_to_ride_flow",
                            reader,
                        )
                    }
                    // 0xfffffeff clears bit 8, which is 0x100 or 256, for scan_to_ride_flow.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    mapSideButtonsFlow = booleanAdapter.fromJson(reader)
                    if (mapSideButtonsFlow == null) {
                        throw Util.unexpectedNull(
                            "mapSideButtonsFlow",
                            "map_side_buttons_flow",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    // This is the one Boolean that may be null. Both a JSON null and an absent key
                    // leave scanButtonBottom null here, and only bit 10 tells the two apart for
                    // the constructor.
                    scanButtonBottom = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    // Accepts any value intAdapter reads as an Int; no range check is done here,
                    // so zero or negative counts pass through.
                    documentUploadCount = intAdapter.fromJson(reader)
                    if (documentUploadCount == null) {
                        throw Util.unexpectedNull(
                            "documentUploadCount",
                            "document_upload_count",
                            reader,
                        )
                    }
                    // 0xfffff7ff clears bit 11, which is 0x800 or 2048, matching parameter 11 in
                    // the constructor order.
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    documentVerificationProvider = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    subscriptionInSidebar = booleanAdapter.fromJson(reader)
                    if (subscriptionInSidebar == null) {
                        throw Util.unexpectedNull(
                            "subscriptionInSidebar",
                            "show_subscription_in_sidebar",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    // The Kotlin name isUserBelmeTra is read from the JSON key
                    // is_user_location_mandatory, and error messages name both.
                    isUserBelmeTra = booleanAdapter.fromJson(reader)
                    if (isUserBelmeTra == null) {
                        throw Util.unexpectedNull(
                            "isUserBelmeTra",
                            "is_user_location_mandatory",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    isUserEndBelmeTra = booleanAdapter.fromJson(reader)
                    if (isUserEndBelmeTra == null) {
                        throw Util.unexpectedNull(
                            "isUserEndBelmeTra",
                            "is_user_end_location_mandatory",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                16 -> {
                    // The local is called marketingEmailsCheckbox, but the error message and the
                    // constructor parameter use marketingEmailsCheckboxEnabled, so renaming one
                    // does not rename the other.
                    marketingEmailsCheckbox = booleanAdapter.fromJson(reader)
                    if (marketingEmailsCheckbox == null) {
                        throw Util.unexpectedNull(
                            "marketingEmailsCheckboxEnabled",
                            "marketing_emails_checkbox_enabled",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    // A JSON null here throws like the other non-null Booleans. An absent
                    // update_required keeps bit 17 set, so the declared default is used.
                    updateRequired = booleanAdapter.fromJson(reader)
                    if (updateRequired == null) {
                        throw Util.unexpectedNull(
                            "updateRequired",
                            "update_required",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                18 -> {
                    updateLink = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }

                19 -> {
                    // A JSON null list is rejected, but an empty array is accepted and stored as
                    // an empty list, which is a value distinct from the missing-key default.
                    _controlFlows = controlFlowsAdapter.fromJson(reader)
                    if (_controlFlows == null) {
                        throw Util.unexpectedNull(
                            "_controlFlows",
                            "flow",
                            reader,
                        )
                    }
                    // 0xfff7ffff clears bit 19, which is 0x80000, for flow, the twentieth entry in
                    // options.
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }

                20 -> {
                    // The stripe_public_key value is stored exactly as received, null included;
                    // nothing here inspects it.
                    stripePublicKey = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }

                21 -> {
                    sidebarLogoUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }

                22 -> {
                    // Read as an Int and rejected if it is JSON null. No bound is applied, so any
                    // Int, including 0, is kept.
                    sidebarLogoHeight = intAdapter.fromJson(reader)
                    if (sidebarLogoHeight == null) {
                        throw Util.unexpectedNull(
                            "sidebarLogoHeight",
                            "sidebar_logo_height",
                            reader,
                        )
                    }
                    // Bit 22 is the last bit cleared in mask0. Bits 23 to 31 belong to
                    // sidebarPoweredByText and the first eight colour parameters, which never
                    // clear theirs, so an object that holds every key leaves mask0 at 0xff800000.
                    mask0 = mask0 and 0xffbfffff.toInt()
                }

                23 -> {
                    // There is no null check and no mask change here. Any value, JSON null
                    // included, is kept as it is.
                    sidebarPoweredByText = stringAdapter.fromJson(reader)
                }

                24 -> {
                    // Null is rejected while reading, and absence is caught later by
                    // missingProperty, so this value is never null in a returned object. The same
                    // holds for each colour branch down to active_map_filter_color.
                    primaryAppColor = colorAdapter.fromJson(reader)
                    if (primaryAppColor == null) {
                        throw Util.unexpectedNull(
                            "primaryAppColor",
                            "primary_hex_app_color",
                            reader,
                        )
                    }
                }

                25 -> {
                    // Colour strings are stored exactly as read. No hex or length check is made
                    // here, so an empty or malformed string passes.
                    primaryAppBackgroundColor = colorAdapter.fromJson(reader)
                    if (primaryAppBackgroundColor == null) {
                        throw Util.unexpectedNull(
                            "primaryAppBackgroundColor",
                            "primary_hex_app_background_color",
                            reader,
                        )
                    }
                }

                26 -> {
                    primaryAppTextColor = colorAdapter.fromJson(reader)
                    if (primaryAppTextColor == null) {
                        throw Util.unexpectedNull(
                            "primaryAppTextColor",
                            "primary_hex_app_text_color",
                            reader,
                        )
                    }
                }

                27 -> {
                    primaryAppIconColor = colorAdapter.fromJson(reader)
                    if (primaryAppIconColor == null) {
                        throw Util.unexpectedNull(
                            "primaryAppIconColor",
                            "primary_hex_app_icon_color",
                            reader,
                        )
                    }
                }

                28 -> {
                    activeTextColor = colorAdapter.fromJson(reader)
                    if (activeTextColor == null) {
                        throw Util.unexpectedNull(
                            "activeTextColor",
                            "active_text_hex_color",
                            reader,
                        )
                    }
                }

                29 -> {
                    activeButtonTextColor = colorAdapter.fromJson(reader)
                    if (activeButtonTextColor == null) {
                        throw Util.unexpectedNull(
                            "activeButtonTextColor",
                            "active_button_hex_text_color",
                            reader,
                        )
                    }
                }

                30 -> {
                    sidebarIconColor = colorAdapter.fromJson(reader)
                    if (sidebarIconColor == null) {
                        throw Util.unexpectedNull(
                            "sidebarIconColor",
                            "sidebar_hex_icon_color",
                            reader,
                        )
                    }
                }

                31 -> {
                    // This is parameter 31, the last colour that would fall in mask0. It has no
                    // default, so bit 31 stays set and nothing but missingProperty guards its
                    // absence.
                    sidebarShareButtonBackgroundColor = colorAdapter.fromJson(reader)
                    if (sidebarShareButtonBackgroundColor == null) {
                        throw Util.unexpectedNull(
                            "sidebarShareButtonBackgroundColor",
                            "sidebar_share_button_hex_background_color",
                            reader,
                        )
                    }
                }

                32 -> {
                    // This is parameter 32, the first in mask1's range at bit 0. Like the colours
                    // before it, it has no default and clears no bit.
                    sidebarShareButtonTextColor = colorAdapter.fromJson(reader)
                    if (sidebarShareButtonTextColor == null) {
                        throw Util.unexpectedNull(
                            "sidebarShareButtonTextColor",
                            "sidebar_share_button_hex_text_color",
                            reader,
                        )
                    }
                }

                33 -> {
                    sidebarTextColor = colorAdapter.fromJson(reader)
                    if (sidebarTextColor == null) {
                        throw Util.unexpectedNull(
                            "sidebarTextColor",
                            "sidebar_hex_text_color",
                            reader,
                        )
                    }
                }

                34 -> {
                    sidebarBgColor = colorAdapter.fromJson(reader)
                    if (sidebarBgColor == null) {
                        throw Util.unexpectedNull(
                            "sidebarBgColor",
                            "sidebar_hex_bg_color",
                            reader,
                        )
                    }
                }

                35 -> {
                    sidebarPoweredByTextColor = colorAdapter.fromJson(reader)
                    if (sidebarPoweredByTextColor == null) {
                        throw Util.unexpectedNull(
                            "sidebarPoweredByTextColor",
                            "sidebar_hex_powered_by_text_color",
                            reader,
                        )
                    }
                }

                36 -> {
                    sidebarNegativePriceColor = colorAdapter.fromJson(reader)
                    if (sidebarNegativePriceColor == null) {
                        throw Util.unexpectedNull(
                            "sidebarNegativePriceColor",
                            "sidebar_hex_negative_price_color",
                            reader,
                        )
                    }
                }

                37 -> {
                    sidebarPositivePriceColor = colorAdapter.fromJson(reader)
                    if (sidebarPositivePriceColor == null) {
                        throw Util.unexpectedNull(
                            "sidebarPositivePriceColor",
                            "sidebar_hex_positive_price_color",
                            reader,
                        )
                    }
                }

                38 -> {
                    topupActiveButtonColor = colorAdapter.fromJson(reader)
                    if (topupActiveButtonColor == null) {
                        throw Util.unexpectedNull(
                            "topupActiveButtonColor",
                            "topup_active_button_color",
                            reader,
                        )
                    }
                }

                39 -> {
                    zoneBadgeBackgroundColor = colorAdapter.fromJson(reader)
                    if (zoneBadgeBackgroundColor == null) {
                        throw Util.unexpectedNull(
                            "zoneBadgeBackgroundColor",
                            "zone_badge_background_color",
                            reader,
                        )
                    }
                }

                40 -> {
                    zoneBadgeTextColor = colorAdapter.fromJson(reader)
                    if (zoneBadgeTextColor == null) {
                        throw Util.unexpectedNull(
                            "zoneBadgeTextColor",
                            "zone_badge_text_color",
                            reader,
                        )
                    }
                }

                41 -> {
                    // Same pattern as the other colour keys: null throws now, and absence throws
                    // after the loop.
                    mapTopBarReservationBackgroundColor = colorAdapter.fromJson(reader)
                    if (mapTopBarReservationBackgroundColor == null) {
                        throw Util.unexpectedNull(
                            "mapTopBarReservationBackgroundColor",
                            "map_top_bar_reservation_background_color",
                            reader,
                        )
                    }
                }

                42 -> {
                    mapTopBarAddBalanceBackgroundColor = colorAdapter.fromJson(reader)
                    if (mapTopBarAddBalanceBackgroundColor == null) {
                        throw Util.unexpectedNull(
                            "mapTopBarAddBalanceBackgroundColor",
                            "map_top_bar_add_balance_background_color",
                            reader,
                        )
                    }
                }

                43 -> {
                    mapSideButtonsBgColor = colorAdapter.fromJson(reader)
                    if (mapSideButtonsBgColor == null) {
                        throw Util.unexpectedNull(
                            "mapSideButtonsBgColor",
                            "map_side_buttons_bg_color",
                            reader,
                        )
                    }
                }

                44 -> {
                    mapSideButtonsIconColor = colorAdapter.fromJson(reader)
                    if (mapSideButtonsIconColor == null) {
                        throw Util.unexpectedNull(
                            "mapSideButtonsIconColor",
                            "map_side_buttons_icon_color",
                            reader,
                        )
                    }
                }

                45 -> {
                    scanToRideButtonBgColor = colorAdapter.fromJson(reader)
                    if (scanToRideButtonBgColor == null) {
                        throw Util.unexpectedNull(
                            "scanToRideButtonBgColor",
                            "scan_to_ride_button_bg_color",
                            reader,
                        )
                    }
                }

                46 -> {
                    scanToRideButtonIconColor = colorAdapter.fromJson(reader)
                    if (scanToRideButtonIconColor == null) {
                        throw Util.unexpectedNull(
                            "scanToRideButtonIconColor",
                            "scan_to_ride_button_icon_color",
                            reader,
                        )
                    }
                }

                47 -> {
                    mapUserPinColor = colorAdapter.fromJson(reader)
                    if (mapUserPinColor == null) {
                        throw Util.unexpectedNull(
                            "mapUserPinColor",
                            "map_user_pin_color",
                            reader,
                        )
                    }
                }

                48 -> {
                    // active_map_filter_color is parameter 48, bit 16 of mask1, and is the last
                    // key without a default. Every parameter after it clears a mask1 bit.
                    activeMapFilterColor = colorAdapter.fromJson(reader)
                    if (activeMapFilterColor == null) {
                        throw Util.unexpectedNull(
                            "activeMapFilterColor",
                            "active_map_filter_color",
                            reader,
                        )
                    }
                }

                49 -> {
                    // Rejects JSON null. Any non-null Int is kept, including 0 or negative day
                    // counts.
                    rentalCalendarMaxDays = intAdapter.fromJson(reader)
                    if (rentalCalendarMaxDays == null) {
                        throw Util.unexpectedNull(
                            "rentalCalendarMaxDays",
                            "rental_max_calendar_days",
                            reader,
                        )
                    }
                    // Parameter 49 maps to bit 17 of mask1, since 49 minus 32 is 17, and
                    // 0xfffdffff has only that bit unset. Bits 0 to 16 of mask1 belong to colour
                    // parameters 32 to 48, which never clear theirs.
                    mask1 = mask1 and 0xfffdffff.toInt()
                }

                50 -> {
                    rentalCalendarMinuteIncrement = intAdapter.fromJson(reader)
                    if (rentalCalendarMinuteIncrement == null) {
                        throw Util.unexpectedNull(
                            "rentalCalendarMinuteIncrement",
                            "rental_calendar_time_frame_minutes",
                            reader,
                        )
                    }
                    // Parameter 50 takes bit 18. 0xfffbffff has only 0x40000 unset.
                    mask1 = mask1 and 0xfffbffff.toInt()
                }

                51 -> {
                    rentalCalendarMinMinutes = intAdapter.fromJson(reader)
                    if (rentalCalendarMinMinutes == null) {
                        throw Util.unexpectedNull(
                            "rentalCalendarMinMinutes",
                            "rental_min_calendar_minutes",
                            reader,
                        )
                    }
                    // Parameter 51 takes bit 19. 0xfff7ffff has only 0x80000 unset.
                    mask1 = mask1 and 0xfff7ffff.toInt()
                }

                52 -> {
                    loyaltyInSidebar = booleanAdapter.fromJson(reader)
                    if (loyaltyInSidebar == null) {
                        throw Util.unexpectedNull(
                            "loyaltyInSidebar",
                            "show_loyalty_in_sidebar",
                            reader,
                        )
                    }
                    // Parameter 52 takes bit 20, since 0xffefffff has only 0x100000 unset.
                    mask1 = mask1 and 0xffefffff.toInt()
                }

                53 -> {
                    smallMapPinsEnabled = booleanAdapter.fromJson(reader)
                    if (smallMapPinsEnabled == null) {
                        throw Util.unexpectedNull(
                            "smallMapPinsEnabled",
                            "small_map_pins_enabled",
                            reader,
                        )
                    }
                    // Parameter 53 takes bit 21, since 0xffdfffff has only 0x200000 unset.
                    mask1 = mask1 and 0xffdfffff.toInt()
                }

                54 -> {
                    maxTaxiExtraWaypoints = intAdapter.fromJson(reader)
                    if (maxTaxiExtraWaypoints == null) {
                        throw Util.unexpectedNull(
                            "maxTaxiExtraWaypoints",
                            "max_extra_waypoints",
                            reader,
                        )
                    }
                    // Parameter 54 takes bit 22. 0xffbfffff has only 0x400000 unset.
                    mask1 = mask1 and 0xffbfffff.toInt()
                }

                55 -> {
                    // Read through colorAdapter like the colour keys above, but unlike them this
                    // parameter has a default. Its bit is cleared on read, and an absent key falls
                    // back to that default instead of failing.
                    taxiScheduleBadgeBgColor = colorAdapter.fromJson(reader)
                    if (taxiScheduleBadgeBgColor == null) {
                        throw Util.unexpectedNull(
                            "taxiScheduleBadgeBgColor",
                            "taxi_schedule_badge_bg_hex_color",
                            reader,
                        )
                    }
                    // Parameter 55 takes bit 23, since 55 minus 32 is 23, and 0xff7fffff has only
                    // 0x800000 unset.
                    mask1 = mask1 and 0xff7fffff.toInt()
                }

                56 -> {
                    taxiScheduleBadgeTextColor = colorAdapter.fromJson(reader)
                    if (taxiScheduleBadgeTextColor == null) {
                        throw Util.unexpectedNull(
                            "taxiScheduleBadgeTextColor",
                            "taxi_schedule_badge_text_hex_color",
                            reader,
                        )
                    }
                    // Parameter 56 takes bit 24, since 0xfeffffff has only 0x1000000 unset.
                    mask1 = mask1 and 0xfeffffff.toInt()
                }

                57 -> {
                    // This value is read as a plain String through colorAdapter, the same adapter
                    // used for the colour keys. No format is checked here.
                    formatTimeCountryCode12Hour = colorAdapter.fromJson(reader)
                    if (formatTimeCountryCode12Hour == null) {
                        throw Util.unexpectedNull(
                            "formatTimeCountryCode12Hour",
                            "format_time_country_code_12_hour",
                            reader,
                        )
                    }
                    // Parameter 57 takes bit 25, the highest bit used. 0xfdffffff has only
                    // 0x2000000 unset, and bits 26 to 31 of mask1 never change.
                    mask1 = mask1 and 0xfdffffff.toInt()
                }
            }
        }
        // Consumes the closing brace so the reader sits just after this object for whatever the
        // caller reads next. It is called only after every name has been handled.
        reader.endObject()
        // Both masks reach these values only if every defaulted key was seen. With all keys
        // present, mask0 is 0xff800000 (bits 0 to 22 cleared) and mask1 is 0xfc01ffff (bits 17 to
        // 25 cleared). If max_extra_waypoints is missing, bit 22 of mask1 stays set, mask1 becomes
        // 0xfc41ffff, and the reflective branch runs. On the direct path the !! operators cannot
        // fail, because each branch rejected null and the masks prove each key was read.
        if (mask0 == 0xff800000.toInt() && mask1 == 0xfc01ffff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RiderSettings(
                isDocumentVerificationEnabled = isDocumentVerificationEnabled!!,
                isReferralEnabled = isReferralEnabled!!,
                historyPlaceholderImageLink = historyPlaceholderImageLink,
                termsLink = termsLink,
                policyLink = policyLink,
                referralHashtag = referralHashtag,
                termsCheckbox = termsCheckbox!!,
                deeplinkToApp = deeplinkToApp,
                scanToRideFlow = scanToRideFlow!!,
                mapSideButtonsFlow = mapSideButtonsFlow!!,
                scanButtonBottom = scanButtonBottom,
                documentUploadCount = documentUploadCount!!,
                documentVerificationProvider = documentVerificationProvider,
                subscriptionInSidebar = subscriptionInSidebar!!,
                isUserBelmeTra = isUserBelmeTra!!,
                isUserEndBelmeTra = isUserEndBelmeTra!!,
                marketingEmailsCheckboxEnabled = marketingEmailsCheckbox!!,
                updateRequired = updateRequired!!,
                updateLink = updateLink,
                _controlFlows = _controlFlows!!,
                stripePublicKey = stripePublicKey,
                sidebarLogoUrl = sidebarLogoUrl,
                sidebarLogoHeight = sidebarLogoHeight!!,
                sidebarPoweredByText = sidebarPoweredByText,
                primaryAppColor = primaryAppColor ?: throw Util.missingProperty("primaryAppColor",
                    "primary_hex_app_color", reader),
                primaryAppBackgroundColor = primaryAppBackgroundColor ?:
                    throw Util.missingProperty("primaryAppBackgroundColor",
                    "primary_hex_app_background_color", reader),
                primaryAppTextColor = primaryAppTextColor ?: throw Util.missingProperty("primaryAppTextColor",
                    "primary_hex_app_text_color", reader),
                primaryAppIconColor = primaryAppIconColor ?: throw Util.missingProperty("primaryAppIconColor",
                    "primary_hex_app_icon_color", reader),
                activeTextColor = activeTextColor ?: throw Util.missingProperty("activeTextColor",
                    "active_text_hex_color", reader),
                activeButtonTextColor = activeButtonTextColor ?:
                    throw Util.missingProperty("activeButtonTextColor",
                    "active_button_hex_text_color", reader),
                sidebarIconColor = sidebarIconColor ?: throw Util.missingProperty("sidebarIconColor",
                    "sidebar_hex_icon_color", reader),
                sidebarShareButtonBackgroundColor = sidebarShareButtonBackgroundColor ?:
                    throw Util.missingProperty("sidebarShareButtonBackgroundColor",
                    "sidebar_share_button_hex_background_color", reader),
                sidebarShareButtonTextColor = sidebarShareButtonTextColor ?:
                    throw Util.missingProperty("sidebarShareButtonTextColor",
                    "sidebar_share_button_hex_text_color", reader),
                sidebarTextColor = sidebarTextColor ?: throw Util.missingProperty("sidebarTextColor",
                    "sidebar_hex_text_color", reader),
                sidebarBgColor = sidebarBgColor ?: throw Util.missingProperty("sidebarBgColor",
                    "sidebar_hex_bg_color", reader),
                sidebarPoweredByTextColor = sidebarPoweredByTextColor ?:
                    throw Util.missingProperty("sidebarPoweredByTextColor",
                    "sidebar_hex_powered_by_text_color", reader),
                sidebarNegativePriceColor = sidebarNegativePriceColor ?:
                    throw Util.missingProperty("sidebarNegativePriceColor",
                    "sidebar_hex_negative_price_color", reader),
                sidebarPositivePriceColor = sidebarPositivePriceColor ?:
                    throw Util.missingProperty("sidebarPositivePriceColor",
                    "sidebar_hex_positive_price_color", reader),
                topupActiveButtonColor = topupActiveButtonColor ?:
                    throw Util.missingProperty("topupActiveButtonColor",
                    "topup_active_button_color", reader),
                zoneBadgeBackgroundColor = zoneBadgeBackgroundColor ?:
                    throw Util.missingProperty("zoneBadgeBackgroundColor",
                    "zone_badge_background_color", reader),
                zoneBadgeTextColor = zoneBadgeTextColor ?:
                    throw Util.missingProperty("zoneBadgeTextColor",
                    "zone_badge_text_color", reader),
                mapTopBarReservationBackgroundColor = mapTopBarReservationBackgroundColor ?:
                    throw Util.missingProperty("mapTopBarReservationBackgroundColor",
                    "map_top_bar_reservation_background_color", reader),
                mapTopBarAddBalanceBackgroundColor = mapTopBarAddBalanceBackgroundColor ?:
                    throw Util.missingProperty("mapTopBarAddBalanceBackgroundColor",
                    "map_top_bar_add_balance_background_color", reader),
                mapSideButtonsBgColor = mapSideButtonsBgColor ?:
                    throw Util.missingProperty("mapSideButtonsBgColor",
                    "map_side_buttons_bg_color", reader),
                mapSideButtonsIconColor = mapSideButtonsIconColor ?:
                    throw Util.missingProperty("mapSideButtonsIconColor",
                    "map_side_buttons_icon_color", reader),
                scanToRideButtonBgColor = scanToRideButtonBgColor ?:
                    throw Util.missingProperty("scanToRideButtonBgColor",
                    "scan_to_ride_button_bg_color", reader),
                scanToRideButtonIconColor = scanToRideButtonIconColor ?:
                    throw Util.missingProperty("scanToRideButtonIconColor",
                    "scan_to_ride_button_icon_color", reader),
                mapUserPinColor = mapUserPinColor ?: throw Util.missingProperty("mapUserPinColor",
                    "map_user_pin_color", reader),
                activeMapFilterColor = activeMapFilterColor ?:
                    throw Util.missingProperty("activeMapFilterColor",
                    "active_map_filter_color", reader),
                rentalCalendarMaxDays = rentalCalendarMaxDays!!,
                rentalCalendarMinuteIncrement = rentalCalendarMinuteIncrement!!,
                rentalCalendarMinMinutes = rentalCalendarMinMinutes!!,
                loyaltyInSidebar = loyaltyInSidebar!!,
                smallMapPinsEnabled = smallMapPinsEnabled!!,
                maxTaxiExtraWaypoints = maxTaxiExtraWaypoints!!,
                taxiScheduleBadgeBgColor = taxiScheduleBadgeBgColor!!,
                taxiScheduleBadgeTextColor = taxiScheduleBadgeTextColor!!,
                formatTimeCountryCode12Hour = formatTimeCountryCode12Hour!!,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<RiderSettings> = this.constructorCache ?:
                RiderSettings::class.java.getDeclaredConstructor(
                    kotlin.Boolean::class.javaPrimitiveType,
                    kotlin.Boolean::class.javaPrimitiveType,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.Boolean::class.javaPrimitiveType,
                    kotlin.String::class.java,
                    kotlin.Boolean::class.javaPrimitiveType,
                    kotlin.Boolean::class.javaPrimitiveType,
                    kotlin.Boolean::class.javaObjectType,
                    kotlin.Int::class.javaPrimitiveType,
                    kotlin.String::class.java,
                    kotlin.Boolean::class.javaPrimitiveType,
                    kotlin.Boolean::class.javaPrimitiveType,
                    kotlin.Boolean::class.javaPrimitiveType,
                    kotlin.Boolean::class.javaPrimitiveType,
                    kotlin.Boolean::class.javaPrimitiveType,
                    kotlin.String::class.java,
                    kotlin.collections.List::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.Int::class.javaPrimitiveType,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.Int::class.javaPrimitiveType,
                    kotlin.Int::class.javaPrimitiveType,
                    kotlin.Int::class.javaPrimitiveType,
                    kotlin.Boolean::class.javaPrimitiveType,
                    kotlin.Boolean::class.javaPrimitiveType,
                    kotlin.Int::class.javaPrimitiveType,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.Int::class.javaPrimitiveType,
                    kotlin.Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorCache = it }
            // Reached only from the else branch. The constructor it calls was found with the 58
            // parameter types in declaration order, followed by two Int masks and
            // Util.DEFAULT_CONSTRUCTOR_MARKER, and then cached. The arguments must keep that same
            // order. The masks tell the callee which parameters to replace with their defaults,
            // and null fills the marker slot. The colour keys without defaults are still checked
            // with missingProperty here, so a missing colour fails on either path.
            return localConstructor.newInstance(
                isDocumentVerificationEnabled,
                isReferralEnabled,
                historyPlaceholderImageLink,
                termsLink,
                policyLink,
                referralHashtag,
                termsCheckbox,
                deeplinkToApp,
                scanToRideFlow,
                mapSideButtonsFlow,
                scanButtonBottom,
                documentUploadCount,
                documentVerificationProvider,
                subscriptionInSidebar,
                isUserBelmeTra,
                isUserEndBelmeTra,
                marketingEmailsCheckbox,
                updateRequired,
                updateLink,
                _controlFlows,
                stripePublicKey,
                sidebarLogoUrl,
                sidebarLogoHeight,
                sidebarPoweredByText,
                primaryAppColor ?: throw Util.missingProperty("primaryAppColor",
                    "primary_hex_app_color", reader),
                primaryAppBackgroundColor ?:
                    throw Util.missingProperty("primaryAppBackgroundColor",
                    "primary_hex_app_background_color", reader),
                primaryAppTextColor ?: throw Util.missingProperty("primaryAppTextColor",
                    "primary_hex_app_text_color", reader),
                primaryAppIconColor ?: throw Util.missingProperty("primaryAppIconColor",
                    "primary_hex_app_icon_color", reader),
                activeTextColor ?: throw Util.missingProperty("activeTextColor",
                    "active_text_hex_color", reader),
                activeButtonTextColor ?: throw Util.missingProperty("activeButtonTextColor",
                    "active_button_hex_text_color", reader),
                sidebarIconColor ?: throw Util.missingProperty("sidebarIconColor",
                    "sidebar_hex_icon_color", reader),
                sidebarShareButtonBackgroundColor ?:
                    throw Util.missingProperty("sidebarShareButtonBackgroundColor",
                    "sidebar_share_button_hex_background_color", reader),
                sidebarShareButtonTextColor ?: throw Util.missingProperty("sidebarShareButtonTextColor",
                    "sidebar_share_button_hex_text_color", reader),
                sidebarTextColor ?: throw Util.missingProperty("sidebarTextColor",
                    "sidebar_hex_text_color", reader),
                sidebarBgColor ?: throw Util.missingProperty("sidebarBgColor",
                    "sidebar_hex_bg_color", reader),
                sidebarPoweredByTextColor ?: throw Util.missingProperty("sidebarPoweredByTextColor",
                    "sidebar_hex_powered_by_text_color", reader),
                sidebarNegativePriceColor ?: throw Util.missingProperty("sidebarNegativePriceColor",
                    "sidebar_hex_negative_price_color", reader),
                sidebarPositivePriceColor ?: throw Util.missingProperty("sidebarPositivePriceColor",
                    "sidebar_hex_positive_price_color", reader),
                topupActiveButtonColor ?: throw Util.missingProperty("topupActiveButtonColor",
                    "topup_active_button_color", reader),
                zoneBadgeBackgroundColor ?: throw Util.missingProperty("zoneBadgeBackgroundColor",
                    "zone_badge_background_color", reader),
                zoneBadgeTextColor ?: throw Util.missingProperty("zoneBadgeTextColor",
                    "zone_badge_text_color", reader),
                mapTopBarReservationBackgroundColor ?:
                    throw Util.missingProperty("mapTopBarReservationBackgroundColor",
                    "map_top_bar_reservation_background_color", reader),
                mapTopBarAddBalanceBackgroundColor ?:
                    throw Util.missingProperty("mapTopBarAddBalanceBackgroundColor",
                    "map_top_bar_add_balance_background_color", reader),
                mapSideButtonsBgColor ?: throw Util.missingProperty("mapSideButtonsBgColor",
                    "map_side_buttons_bg_color", reader),
                mapSideButtonsIconColor ?: throw Util.missingProperty("mapSideButtonsIconColor",
                    "map_side_buttons_icon_color", reader),
                scanToRideButtonBgColor ?: throw Util.missingProperty("scanToRideButtonBgColor",
                    "scan_to_ride_button_bg_color", reader),
                scanToRideButtonIconColor ?: throw Util.missingProperty("scanToRideButtonIconColor",
                    "scan_to_ride_button_icon_color", reader),
                mapUserPinColor ?: throw Util.missingProperty("mapUserPinColor",
                    "map_user_pin_color", reader),
                activeMapFilterColor ?: throw Util.missingProperty("activeMapFilterColor",
                "active_map_filter_color", reader),
                rentalCalendarMaxDays,
                rentalCalendarMinuteIncrement,
                rentalCalendarMinMinutes,
                loyaltyInSidebar,
                smallMapPinsEnabled,
                maxTaxiExtraWaypoints,
                taxiScheduleBadgeBgColor,
                taxiScheduleBadgeTextColor,
                formatTimeCountryCode12Hour,
                mask0,
                mask1,
                null,
            )
        }
    }

    /**
     * Writes a non-null RiderSettings as a single JSON object. A null value is refused with a
     * NullPointerException whose message points to nullSafe() for callers that need to write null.
     */
    override fun toJson(writer: JsonWriter, `value_`: RiderSettings?) {
        // The check comes before beginObject, so a null value leaves nothing half-written on the
        // writer.
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, each as a name followed by its value.
        // Every property is written, whether or not it equals its default.
        writer.beginObject()
        writer.name("is_document_verification_enabled")
        // Each Boolean goes through the same booleanAdapter that fromJson uses, so a written
        // object can be read back by this class.
        booleanAdapter.toJson(writer, `value_`.isDocumentVerificationEnabled)
        writer.name("is_referral_enabled")
        booleanAdapter.toJson(writer, `value_`.isReferralEnabled)
        writer.name("history_placeholder_image_link")
        // Null strings are handed to the writer as they are. Whether the name then appears in the
        // output is decided by the writer's serializeNulls setting, not by this class.
        stringAdapter.toJson(writer, `value_`.historyPlaceholderImageLink)
        writer.name("terms_link")
        stringAdapter.toJson(writer, `value_`.termsLink)
        writer.name("policy_link")
        stringAdapter.toJson(writer, `value_`.policyLink)
        writer.name("referral_hashtag")
        stringAdapter.toJson(writer, `value_`.referralHashtag)
        writer.name("show_terms_checkbox")
        booleanAdapter.toJson(writer, `value_`.termsCheckbox)
        writer.name("deeplink_to_app")
        stringAdapter.toJson(writer, `value_`.deeplinkToApp)
        writer.name("scan_to_ride_flow")
        booleanAdapter.toJson(writer, `value_`.scanToRideFlow)
        writer.name("map_side_buttons_flow")
        booleanAdapter.toJson(writer, `value_`.mapSideButtonsFlow)
        writer.name("scan_button_bottom")
        // scanButtonBottom may be null. It is written through the nullable adapter, so null
        // follows the same serializeNulls rule as the nullable strings.
        nullableBooleanAdapter.toJson(writer, `value_`.scanButtonBottom)
        writer.name("document_upload_count")
        // The Int keys are written as plain numbers through intAdapter, mirroring how fromJson
        // reads them.
        intAdapter.toJson(writer, `value_`.documentUploadCount)
        writer.name("document_verification_provider")
        stringAdapter.toJson(writer, `value_`.documentVerificationProvider)
        writer.name("show_subscription_in_sidebar")
        booleanAdapter.toJson(writer, `value_`.subscriptionInSidebar)
        writer.name("is_user_location_mandatory")
        booleanAdapter.toJson(writer, `value_`.isUserBelmeTra)
        writer.name("is_user_end_location_mandatory")
        booleanAdapter.toJson(writer, `value_`.isUserEndBelmeTra)
        writer.name("marketing_emails_checkbox_enabled")
        booleanAdapter.toJson(writer, `value_`.marketingEmailsCheckboxEnabled)
        writer.name("update_required")
        booleanAdapter.toJson(writer, `value_`.updateRequired)
        writer.name("update_link")
        stringAdapter.toJson(writer, `value_`.updateLink)
        writer.name("flow")
        // The list comes from _controlFlows and is written under flow through the same adapter
        // fromJson uses, so the element format matches in both directions.
        controlFlowsAdapter.toJson(writer, `value_`._controlFlows)
        writer.name("stripe_public_key")
        stringAdapter.toJson(writer, `value_`.stripePublicKey)
        writer.name("sidebar_logo_url")
        stringAdapter.toJson(writer, `value_`.sidebarLogoUrl)
        writer.name("sidebar_logo_height")
        intAdapter.toJson(writer, `value_`.sidebarLogoHeight)
        writer.name("sidebar_powered_by_text")
        stringAdapter.toJson(writer, `value_`.sidebarPoweredByText)
        writer.name("primary_hex_app_color")
        // Colour values are written as they are stored, with no format check or normalisation in
        // this class.
        colorAdapter.toJson(writer, `value_`.primaryAppColor)
        writer.name("primary_hex_app_background_color")
        colorAdapter.toJson(writer, `value_`.primaryAppBackgroundColor)
        writer.name("primary_hex_app_text_color")
        colorAdapter.toJson(writer, `value_`.primaryAppTextColor)
        writer.name("primary_hex_app_icon_color")
        colorAdapter.toJson(writer, `value_`.primaryAppIconColor)
        writer.name("active_text_hex_color")
        colorAdapter.toJson(writer, `value_`.activeTextColor)
        writer.name("active_button_hex_text_color")
        colorAdapter.toJson(writer, `value_`.activeButtonTextColor)
        writer.name("sidebar_hex_icon_color")
        colorAdapter.toJson(writer, `value_`.sidebarIconColor)
        writer.name("sidebar_share_button_hex_background_color")
        colorAdapter.toJson(writer, `value_`.sidebarShareButtonBackgroundColor)
        writer.name("sidebar_share_button_hex_text_color")
        colorAdapter.toJson(writer, `value_`.sidebarShareButtonTextColor)
        writer.name("sidebar_hex_text_color")
        colorAdapter.toJson(writer, `value_`.sidebarTextColor)
        writer.name("sidebar_hex_bg_color")
        colorAdapter.toJson(writer, `value_`.sidebarBgColor)
        writer.name("sidebar_hex_powered_by_text_color")
        colorAdapter.toJson(writer, `value_`.sidebarPoweredByTextColor)
        writer.name("sidebar_hex_negative_price_color")
        colorAdapter.toJson(writer, `value_`.sidebarNegativePriceColor)
        writer.name("sidebar_hex_positive_price_color")
        colorAdapter.toJson(writer, `value_`.sidebarPositivePriceColor)
        writer.name("topup_active_button_color")
        colorAdapter.toJson(writer, `value_`.topupActiveButtonColor)
        writer.name("zone_badge_background_color")
        colorAdapter.toJson(writer, `value_`.zoneBadgeBackgroundColor)
        writer.name("zone_badge_text_color")
        colorAdapter.toJson(writer, `value_`.zoneBadgeTextColor)
        writer.name("map_top_bar_reservation_background_color")
        colorAdapter.toJson(writer, `value_`.mapTopBarReservationBackgroundColor)
        writer.name("map_top_bar_add_balance_background_color")
        colorAdapter.toJson(writer, `value_`.mapTopBarAddBalanceBackgroundColor)
        writer.name("map_side_buttons_bg_color")
        colorAdapter.toJson(writer, `value_`.mapSideButtonsBgColor)
        writer.name("map_side_buttons_icon_color")
        colorAdapter.toJson(writer, `value_`.mapSideButtonsIconColor)
        writer.name("scan_to_ride_button_bg_color")
        colorAdapter.toJson(writer, `value_`.scanToRideButtonBgColor)
        writer.name("scan_to_ride_button_icon_color")
        colorAdapter.toJson(writer, `value_`.scanToRideButtonIconColor)
        writer.name("map_user_pin_color")
        colorAdapter.toJson(writer, `value_`.mapUserPinColor)
        writer.name("active_map_filter_color")
        colorAdapter.toJson(writer, `value_`.activeMapFilterColor)
        writer.name("rental_max_calendar_days")
        // rentalCalendarMaxDays goes under rental_max_calendar_days, so the Kotlin name and the
        // JSON key differ in word order. Both directions in this class use the same pairing.
        intAdapter.toJson(writer, `value_`.rentalCalendarMaxDays)
        writer.name("rental_calendar_time_frame_minutes")
        // rentalCalendarMinuteIncrement is written under rental_calendar_time_frame_minutes, the
        // key its read branch uses.
        intAdapter.toJson(writer, `value_`.rentalCalendarMinuteIncrement)
        writer.name("rental_min_calendar_minutes")
        intAdapter.toJson(writer, `value_`.rentalCalendarMinMinutes)
        writer.name("show_loyalty_in_sidebar")
        booleanAdapter.toJson(writer, `value_`.loyaltyInSidebar)
        writer.name("small_map_pins_enabled")
        booleanAdapter.toJson(writer, `value_`.smallMapPinsEnabled)
        writer.name("max_extra_waypoints")
        // maxTaxiExtraWaypoints maps to max_extra_waypoints, so the JSON key drops the taxi part
        // of the name.
        intAdapter.toJson(writer, `value_`.maxTaxiExtraWaypoints)
        writer.name("taxi_schedule_badge_bg_hex_color")
        colorAdapter.toJson(writer, `value_`.taxiScheduleBadgeBgColor)
        writer.name("taxi_schedule_badge_text_hex_color")
        colorAdapter.toJson(writer, `value_`.taxiScheduleBadgeTextColor)
        writer.name("format_time_country_code_12_hour")
        // This is the last key, matching its place as the final entry in options. It is written
        // through colorAdapter, as it is read.
        colorAdapter.toJson(writer, `value_`.formatTimeCountryCode12Hour)
        // Closes the object opened by beginObject, so the writer can go on to its enclosing value.
        writer.endObject()
    }

    /**
     * Delegates to StringBuilders.build. The 35 passed first equals the length of the label
     * "GeneratedJsonAdapter(RiderSettings)": 20 characters for GeneratedJsonAdapter, 13 for
     * RiderSettings and 2 for the parentheses.
     */
    override fun toString(): String = StringBuilders.build(35, "GeneratedJsonAdapter(RiderSettings)")
}
