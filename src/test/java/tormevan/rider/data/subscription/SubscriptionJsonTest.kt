/*
 * Checks two Moshi adapters: one for the subscriptions response and one for the single
 * subscription nested in it. The full response round-trips. The subscription adapter rejects a
 * missing daily_formatted or a null vehicle_types, naming both property and key. A subscription
 * stripped of its optional keys, with or without an unknown badge key, falls back to empty lists,
 * zero, false and null.
 */
package tormevan.rider.data.subscription

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import tormevan.rider.data.assertRejected
import tormevan.rider.data.compact
import tormevan.rider.data.moshi
import tormevan.rider.data.withValue
import tormevan.rider.data.without

class SubscriptionJsonTest {
    private val responses = SubscriptionsResponseJsonAdapter(moshi)
    private val subscriptions = SubscriptionJsonAdapter(moshi)

    /**
     * resets_daily is read into the property daily, and amount into a Long.
     */
    private val subscription = """
        {"id": 3, "title": "Monthly pass", "valid_days": 30, "price": "19.99 EUR", "daily_usage": [{}, {}],
         "daily_formatted": "60 min a day", "vehicle_types": ["SCOOTER"], "auto_renewal_info": "Renews on 1 July",
         "amount": 1999, "resets_daily": true}"""
    private val response = """
        {"is_faq_available": true, "active_subscription_flow": true, "reset_date_formatted": "1 July",
         "subscriptions": [$subscription], "subaccounts": [{"id": 7, "name": "Centre"}], "selected_subaccount_id": 7,
         "skip_confirm_dialog_from_amount": 500}"""

    @Test
    fun responseParsesAndWritesBack() {
        val parsed = responses.fromJson(response)!!
        val plan = parsed.subscriptions.single()
        assertEquals(listOf(30, 2), listOf(plan.validDays, plan.dailyUsage.size))
        assertEquals(1999L, plan.amount)
        assertEquals(compact(response), responses.toJson(parsed))
    }

    @Test
    fun missingOrNullRequiredValueIsNamed() {
        assertRejected(subscriptions, without(subscription, "daily_formatted"),
            "Required value 'dailyFormatted' (JSON name 'daily_formatted') missing at $")
        // vehicle_types may be absent, defaulting to empty, but not null.
        assertRejected(subscriptions, withValue(subscription, "vehicle_types", null),
            "Non-null value 'vehicleTypes' (JSON name 'vehicle_types') was null at $.vehicle_types")
    }

    @Test
    fun absentKeysKeepTheirDefaultsBesideUnknownKeys() {
        val required = without(subscription, "daily_usage", "vehicle_types", "auto_renewal_info", "amount", "resets_daily")
        for (json in listOf(required, withValue(required, "badge", mapOf("text" to "New")))) {
            val plan = subscriptions.fromJson(json)!!
            assertEquals(listOf(0, 0), listOf(plan.dailyUsage.size, plan.vehicleTypes.size))
            // The literal is 0L, not 0, because a boxed Int would not equal the Long amount.
            assertEquals(listOf(0L, false), listOf(plan.amount, plan.daily))
            // autoRenewalInfo is the one optional value here that defaults to null.
            assertNull(plan.autoRenewalInfo)
            assertEquals("Monthly pass", plan.title)
        }
    }
}
