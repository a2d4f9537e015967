package tormevan.rider.data.user

import android.os.SystemClock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tormevan.rider.data.assertRejected
import tormevan.rider.data.compact
import tormevan.rider.data.moshi
import tormevan.rider.data.withValue
import tormevan.rider.data.without

/** Robolectric gives createdElapsedRealtime's default, the time since boot, a clock to read. */
@RunWith(RobolectricTestRunner::class)
class UserJsonTest {
    private val adapter = UserJsonAdapter(moshi)

    private val user = """
        {"email": "ann@example.com", "user_id": 501, "email_confirmed": true, "is_verified": false,
         "language": "lv", "name": "Ann", "phone": "+37120000000", "referral_code": "ANN5",
         "balance_amount": "4.50 EUR", "total_amount": "9.50 EUR", "total_amount_info": "Bonus included",
         "bonus_amount": "5.00 EUR", "total_amount_unformatted": 9.5, "left_verification_seconds": 90,
         "share_url": "https://example.com/r/ANN5", "debt": 120, "is_credit_card_saved": true,
         "is_document_verification_required": true, "show_document_verification_in_profile": true,
         "show_add_balance_bar": true, "fleets": [{"id": 1, "name": "Campus"}], "rental_fleets": [{"id": 2, "name": "Car club"}, {"id": 3, "name": "Vans"}], "agree_marketing": true,
         "prevent_remove_payment_method": true, "createdElapsedRealtime": 123456}"""

    @Test
    fun userParsesAndWritesBack() {
        val parsed = adapter.fromJson(user)!!
        assertEquals(listOf(501, 90), listOf(parsed.userId, parsed.leftVerificationSeconds))
        assertEquals(listOf(120L, 123456L), listOf(parsed.debt, parsed.createdElapsedRealtime))
        assertEquals(listOf("lv", "5.00 EUR"), listOf(parsed.languageCode, parsed.bonusAmount))
        assertEquals(listOf(1, 2), listOf(parsed.fleets.size, parsed.rentalFleets.size))
        assertEquals(compact(user), adapter.toJson(parsed))
    }

    @Test
    fun missingOrNullRequiredValueIsNamed() {
        assertRejected(adapter, without(user, "language"), "Required value 'languageCode' (JSON name 'language') missing at $")
        assertRejected(adapter, withValue(user, "rental_fleets", null),
            "Non-null value 'rentalFleets' (JSON name 'rental_fleets') was null at $.rental_fleets")
    }

    @Test
    fun absentKeysKeepTheirDefaultsBesideUnknownKeys() {
        val required = without(user, "total_amount_info", "left_verification_seconds", "share_url", "debt",
            "is_credit_card_saved", "is_document_verification_required", "show_document_verification_in_profile",
            "show_add_balance_bar", "fleets", "rental_fleets", "agree_marketing", "prevent_remove_payment_method",
            "createdElapsedRealtime")
        for (json in listOf(required, withValue(required, "avatar", mapOf("url" to "a.png")))) {
            val parsed = adapter.fromJson(json)!!
            assertNull(parsed.totalAmountInfo ?: parsed.leftVerificationSeconds ?: parsed.shareUrl ?: parsed.debt)
            assertEquals(listOf(false, false, false), with(parsed) { listOf(isCreditCardSaved, showAddBalanceBar, agreeMarketing) })
            assertEquals(listOf(0, 0), listOf(parsed.fleets.size, parsed.rentalFleets.size))
            assertEquals(SystemClock.elapsedRealtime(), parsed.createdElapsedRealtime)
            assertEquals(9.5f, parsed.totalAmountUnformatted)
        }
    }
}
