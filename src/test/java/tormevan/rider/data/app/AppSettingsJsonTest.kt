/*
 * Tests RiderSettingsJsonAdapter against one full settings object: a parse and exact write-back,
 * rejection of a missing or null required key, and defaults when every defaulted key is absent.
 * The fixture gives every key a distinct value, so each read can be checked by value. The kit's
 * without and withValue edit its top-level object to build the other inputs, and compact gives the
 * form that the adapter writes.
 */
package tormevan.rider.data.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import tormevan.rider.data.assertRejected
import tormevan.rider.data.compact
import tormevan.rider.data.moshi
import tormevan.rider.data.withValue
import tormevan.rider.data.without

class AppSettingsJsonTest {
    /**
     * Built on the kit's moshi, which adds reflective Kotlin adapters.
     */
    private val adapter = RiderSettingsJsonAdapter(moshi)

    /**
     * Keys must stay in the order the adapter writes them, or the write-back comparison in
     * settingsParseAndWriteBack fails.
     */
    private val settings = """
        {"is_document_verification_enabled": true, "is_referral_enabled": true,
         "history_placeholder_image_link": "https://example.com/history.png",
         "terms_link": "https://example.com/terms", "policy_link": "https://example.com/privacy",
         "referral_hashtag": "#ride", "show_terms_checkbox": true, "deeplink_to_app": "rider://open",
         "scan_to_ride_flow": true, "map_side_buttons_flow": true, "scan_button_bottom": false,
         "document_upload_count": 2, "document_verification_provider": "VERIFF",
         "show_subscription_in_sidebar": true, "is_user_location_mandatory": true,
         "is_user_end_location_mandatory": true, "marketing_emails_checkbox_enabled": true,
         "update_required": true, "update_link": "https://example.com/update", "flow": [{}, {}],
         "stripe_public_key": "pk_test_2", "sidebar_logo_url": "https://example.com/logo.png",
         "sidebar_logo_height": 48, "sidebar_powered_by_text": "Powered by us",
         "primary_hex_app_color": "#101010", "primary_hex_app_background_color": "#202020",
         "primary_hex_app_text_color": "#303030", "primary_hex_app_icon_color": "#404040",
         "active_text_hex_color": "#505050", "active_button_hex_text_color": "#606060",
         "sidebar_hex_icon_color": "#707070", "sidebar_share_button_hex_background_color": "#808080",
         "sidebar_share_button_hex_text_color": "#909090", "sidebar_hex_text_color": "#A0A0A0",
         "sidebar_hex_bg_color": "#B0B0B0", "sidebar_hex_powered_by_text_color": "#C0C0C0",
         "sidebar_hex_negative_price_color": "#D0D0D0", "sidebar_hex_positive_price_color": "#E0E0E0",
         "topup_active_button_color": "#F0F0F0", "zone_badge_background_color": "#111111",
         "zone_badge_text_color": "#222222", "map_top_bar_reservation_background_color": "#333333",
         "map_top_bar_add_balance_background_color": "#444444", "map_side_buttons_bg_color": "#555555",
         "map_side_buttons_icon_color": "#666666", "scan_to_ride_button_bg_color": "#777777",
         "scan_to_ride_button_icon_color": "#888888", "map_user_pin_color": "#999999",
         "active_map_filter_color": "#AAAAAA", "rental_max_calendar_days": 30,
         "rental_calendar_time_frame_minutes": 15, "rental_min_calendar_minutes": 60,
         "show_loyalty_in_sidebar": true, "small_map_pins_enabled": true, "max_extra_waypoints": 3,
         "taxi_schedule_badge_bg_hex_color": "#BBBBBB", "taxi_schedule_badge_text_hex_color": "#CCCCCC",
         "format_time_country_code_12_hour": "US"}"""

    /** The keys with a default: all before sidebar_powered_by_text, and all after active_map_filter_color. */
    private val defaulted = arrayOf("is_document_verification_enabled", "is_referral_enabled",
        "history_placeholder_image_link", "terms_link", "policy_link", "referral_hashtag", "show_terms_checkbox",
        "deeplink_to_app", "scan_to_ride_flow", "map_side_buttons_flow", "scan_button_bottom", "document_upload_count",
        "document_verification_provider", "show_subscription_in_sidebar", "is_user_location_mandatory",
        "is_user_end_location_mandatory", "marketing_emails_checkbox_enabled", "update_required", "update_link", "flow",
        "stripe_public_key", "sidebar_logo_url", "sidebar_logo_height", "rental_max_calendar_days",
        "rental_calendar_time_frame_minutes", "rental_min_calendar_minutes", "show_loyalty_in_sidebar",
        "small_map_pins_enabled", "max_extra_waypoints", "taxi_schedule_badge_bg_hex_color",
        "taxi_schedule_badge_text_hex_color", "format_time_country_code_12_hour")

    @Test
    fun settingsParseAndWriteBack() {
        val parsed = adapter.fromJson(settings)!!
        // The six numbers come from document_upload_count, sidebar_logo_height,
        // rental_max_calendar_days, rental_calendar_time_frame_minutes,
        // rental_min_calendar_minutes and max_extra_waypoints, so each JSON name must reach its
        // differently named property.
        assertEquals(listOf(2, 48, 30, 15, 60, 3), with(parsed) {
            listOf(documentUploadCount, sidebarLogoHeight, rentalCalendarMaxDays, rentalCalendarMinuteIncrement,
                rentalCalendarMinMinutes, maxTaxiExtraWaypoints)
        })
        // Samples the first colour, the last colour before the trailing defaulted keys, and the
        // last two strings.
        assertEquals(listOf("#101010", "#AAAAAA", "#CCCCCC", "US"), with(parsed) {
            listOf(primaryAppColor, activeMapFilterColor, taxiScheduleBadgeTextColor, formatTimeCountryCode12Hour)
        })
        // flow holds two empty objects; only their count is checked.
        assertEquals(2, parsed._controlFlows.size)
        // The written JSON must equal the fixture without whitespace, so no key is dropped, added
        // or reordered.
        assertEquals(compact(settings), adapter.toJson(parsed))
    }

    @Test
    fun missingOrNullRequiredValueIsNamed() {
        // A missing key is reported at path $, a null value at the key's own path; both messages
        // name the Kotlin property and the JSON name.
        assertRejected(adapter, without(settings, "map_user_pin_color"),
            "Required value 'mapUserPinColor' (JSON name 'map_user_pin_color') missing at $")
        assertRejected(adapter, withValue(settings, "primary_hex_app_color", null),
            "Non-null value 'primaryAppColor' (JSON name 'primary_hex_app_color') was null at $.primary_hex_app_color")
        // flow may be absent (it is among the defaulted keys) but not null.
        assertRejected(adapter, withValue(settings, "flow", null),
            "Non-null value '_controlFlows' (JSON name 'flow') was null at $.flow")
    }

    @Test
    fun absentKeysKeepTheirDefaultsBesideUnknownKeys() {
        // Leaves only the required keys, sidebar_powered_by_text through active_map_filter_color.
        val required = without(settings, *defaulted)
        // The second input adds an unknown nested key, which must be skipped without changing any
        // result.
        for (json in listOf(required, withValue(required, "dark_mode", mapOf("enabled" to true)))) {
            val parsed = adapter.fromJson(json)!!
            // Absent booleans read as false and absent ints as 0.
            assertEquals(listOf(false, false, false, false), with(parsed) {
                listOf(isDocumentVerificationEnabled, updateRequired, loyaltyInSidebar, smallMapPinsEnabled)
            })
            assertEquals(listOf(0, 0, 0, 0), with(parsed) {
                listOf(documentUploadCount, sidebarLogoHeight, rentalCalendarMaxDays, maxTaxiExtraWaypoints)
            })
            // These string settings default to empty, not null.
            assertEquals(listOf("", "", ""), with(parsed) {
                listOf(taxiScheduleBadgeBgColor, taxiScheduleBadgeTextColor, formatTimeCountryCode12Hour)
            })
            // Passes only if all three are null, since the elvis chain yields the first non-null
            // one.
            assertNull(parsed.scanButtonBottom ?: parsed.termsLink ?: parsed.stripePublicKey)
            assertEquals(0, parsed._controlFlows.size)
            // Required values still come through beside the defaults.
            assertEquals(listOf("Powered by us", "#AAAAAA"), listOf(parsed.sidebarPoweredByText, parsed.activeMapFilterColor))
        }
    }
}
