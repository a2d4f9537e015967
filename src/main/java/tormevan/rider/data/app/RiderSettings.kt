package tormevan.rider.data.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.TimeZone

/**
 * The app's settings from the server. The colors from primary_hex_app_color to
 * active_map_filter_color have no default, so a payload without one of them fails to parse.
 * sidebar_powered_by_text has no default either, but is nullable, so it is null when absent.
 */
@JsonClass(generateAdapter = true)
data class RiderSettings(
    @Json(name = "is_document_verification_enabled")
    val isDocumentVerificationEnabled: Boolean = false,
    @Json(name = "is_referral_enabled")
    val isReferralEnabled: Boolean = false,
    @Json(name = "history_placeholder_image_link")
    val historyPlaceholderImageLink: String? = null,
    @Json(name = "terms_link")
    val termsLink: String? = null,
    @Json(name = "policy_link")
    val policyLink: String? = null,
    @Json(name = "referral_hashtag")
    val referralHashtag: String? = null,
    @Json(name = "show_terms_checkbox")
    val termsCheckbox: Boolean = false,
    @Json(name = "deeplink_to_app")
    val deeplinkToApp: String? = null,
    @Json(name = "scan_to_ride_flow")
    val scanToRideFlow: Boolean = false,
    @Json(name = "map_side_buttons_flow")
    val mapSideButtonsFlow: Boolean = false,
    @Json(name = "scan_button_bottom")
    val scanButtonBottom: Boolean? = null,
    @Json(name = "document_upload_count")
    val documentUploadCount: Int = 0,
    @Json(name = "document_verification_provider")
    val documentVerificationProvider: String? = null,
    @Json(name = "show_subscription_in_sidebar")
    val subscriptionInSidebar: Boolean = false,
    @Json(name = "is_user_location_mandatory")
    val isUserBelmeTra: Boolean = false,
    @Json(name = "is_user_end_location_mandatory")
    val isUserEndBelmeTra: Boolean = false,
    @Json(name = "marketing_emails_checkbox_enabled")
    val marketingEmailsCheckboxEnabled: Boolean = false,
    @Json(name = "update_required")
    val updateRequired: Boolean = false,
    @Json(name = "update_link")
    val updateLink: String? = null,
    @Json(name = "flow")
    val _controlFlows: List<ControlFlow> = emptyList(),
    @Json(name = "stripe_public_key")
    val stripePublicKey: String? = null,
    @Json(name = "sidebar_logo_url")
    val sidebarLogoUrl: String? = null,
    @Json(name = "sidebar_logo_height")
    val sidebarLogoHeight: Int = 0,
    @Json(name = "sidebar_powered_by_text")
    val sidebarPoweredByText: String?,
    @Json(name = "primary_hex_app_color")
    val primaryAppColor: String,
    @Json(name = "primary_hex_app_background_color")
    val primaryAppBackgroundColor: String,
    @Json(name = "primary_hex_app_text_color")
    val primaryAppTextColor: String,
    @Json(name = "primary_hex_app_icon_color")
    val primaryAppIconColor: String,
    @Json(name = "active_text_hex_color")
    val activeTextColor: String,
    @Json(name = "active_button_hex_text_color")
    val activeButtonTextColor: String,
    @Json(name = "sidebar_hex_icon_color")
    val sidebarIconColor: String,
    @Json(name = "sidebar_share_button_hex_background_color")
    val sidebarShareButtonBackgroundColor: String,
    @Json(name = "sidebar_share_button_hex_text_color")
    val sidebarShareButtonTextColor: String,
    @Json(name = "sidebar_hex_text_color")
    val sidebarTextColor: String,
    @Json(name = "sidebar_hex_bg_color")
    val sidebarBgColor: String,
    @Json(name = "sidebar_hex_powered_by_text_color")
    val sidebarPoweredByTextColor: String,
    @Json(name = "sidebar_hex_negative_price_color")
    val sidebarNegativePriceColor: String,
    @Json(name = "sidebar_hex_positive_price_color")
    val sidebarPositivePriceColor: String,
    @Json(name = "topup_active_button_color")
    val topupActiveButtonColor: String,
    @Json(name = "zone_badge_background_color")
    val zoneBadgeBackgroundColor: String,
    @Json(name = "zone_badge_text_color")
    val zoneBadgeTextColor: String,
    @Json(name = "map_top_bar_reservation_background_color")
    val mapTopBarReservationBackgroundColor: String,
    @Json(name = "map_top_bar_add_balance_background_color")
    val mapTopBarAddBalanceBackgroundColor: String,
    @Json(name = "map_side_buttons_bg_color")
    val mapSideButtonsBgColor: String,
    @Json(name = "map_side_buttons_icon_color")
    val mapSideButtonsIconColor: String,
    @Json(name = "scan_to_ride_button_bg_color")
    val scanToRideButtonBgColor: String,
    @Json(name = "scan_to_ride_button_icon_color")
    val scanToRideButtonIconColor: String,
    @Json(name = "map_user_pin_color")
    val mapUserPinColor: String,
    @Json(name = "active_map_filter_color")
    val activeMapFilterColor: String,
    @Json(name = "rental_max_calendar_days")
    val rentalCalendarMaxDays: Int = 0,
    @Json(name = "rental_calendar_time_frame_minutes")
    val rentalCalendarMinuteIncrement: Int = 0,
    @Json(name = "rental_min_calendar_minutes")
    val rentalCalendarMinMinutes: Int = 0,
    @Json(name = "show_loyalty_in_sidebar")
    val loyaltyInSidebar: Boolean = false,
    @Json(name = "small_map_pins_enabled")
    val smallMapPinsEnabled: Boolean = false,
    @Json(name = "max_extra_waypoints")
    val maxTaxiExtraWaypoints: Int = 0,
    @Json(name = "taxi_schedule_badge_bg_hex_color")
    val taxiScheduleBadgeBgColor: String = "",
    @Json(name = "taxi_schedule_badge_text_hex_color")
    val taxiScheduleBadgeTextColor: String = "",
    @Json(name = "format_time_country_code_12_hour")
    val formatTimeCountryCode12Hour: String = ""
) {
    /** The step, in minutes, that rental start and return times are picked in. */
    val rentalTimeStep: Int get() = rentalCalendarMinuteIncrement

    /** The shortest rental, in minutes: a new booking lasts this long until the rider picks a return. */
    val rentalDuration: Int get() = rentalCalendarMinMinutes

    /** How many days ahead a rental can be booked. */
    val rentDays: Long get() = rentalCalendarMaxDays.toLong()

    /** The time zone that rental times are shown in: the device's. */
    val timezone: String get() = TimeZone.getDefault().id

    /** Whether a sign-up needs the rider's documents: the settings ask for some to be uploaded. */
    val requiresDocuments: Boolean get() = documentUploadCount > 0

    /** Whether the sign-up asks for consent to marketing e-mails. */
    val marketingEmailsEnabled: Boolean get() = marketingEmailsCheckboxEnabled

    /** The picture that the ride history shows while the rider has no rides. */
    val rideHistoryImageUrl: String? get() = historyPlaceholderImageLink

    /** What the where-to-go screen opens with: how many stops the rider may add to a taxi ride. */
    val taxiWhereToGoParam: Int get() = maxTaxiExtraWaypoints
}
