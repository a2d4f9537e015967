/*
 * Checks the Moshi adapter for the payment methods response. The full text must parse and write
 * back unchanged. A missing merchant_name or a null payment_methods must be rejected with messages
 * naming both the property and its key. Dropping the optional keys, with or without an extra
 * unknown key, must leave empty lists and nulls while the required values survive.
 */
package tormevan.rider.data.payment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import tormevan.rider.data.assertRejected
import tormevan.rider.data.compact
import tormevan.rider.data.moshi
import tormevan.rider.data.withValue
import tormevan.rider.data.without

class PaymentJsonTest {
    private val adapter = PaymentMethodsResponseJsonAdapter(moshi)

    /**
     * Only the first method has expiration_date, so the write-back also proves that an absent
     * optional value is not written out as null.
     */
    private val response = """
        {"payment_methods": [
           {"id": "card_42", "type": "STRIPE", "title": "Visa 4242", "is_card": true, "expiration_date": "Visa 4242, 12/30"},
           {"id": "ideal_1", "type": "IDEAL", "title": "iDEAL", "is_card": false}],
         "selected_payment_method_id": "card_42",
         "add_payment_methods": [{"id": "add_card", "type": "ADD_CARD", "name": "Add a card", "provider": "STRIPE", "amount": 0}],
         "merchant_name": "City Rides", "payment_country_code": "LV", "payment_currency_code": "EUR",
         "stripe_public_key": "pk_test_1", "corporate_method": {"name": "Company account", "action": "CREATE"},
         "selected_payment_method": {"id": "card_42", "title": "Visa 4242"}}"""

    @Test
    fun responseParsesAndWritesBack() {
        val parsed = adapter.fromJson(response)!!
        assertEquals(listOf(2, 1), listOf(parsed.paymentMethods.size, parsed.addPaymentMethods.size))
        assertEquals("card_42", parsed.selectedPaymentMethodId)
        assertEquals(compact(response), adapter.toJson(parsed))
    }

    @Test
    fun missingOrNullRequiredValueIsNamed() {
        assertRejected(adapter, without(response, "merchant_name"),
            "Required value 'merchantName' (JSON name 'merchant_name') missing at $")
        assertRejected(adapter, withValue(response, "payment_methods", null),
            "Non-null value 'paymentMethods' (JSON name 'payment_methods') was null at $.payment_methods")
    }

    @Test
    fun absentKeysKeepTheirDefaultsBesideUnknownKeys() {
        // Absent and null differ: payment_methods may be left out and becomes empty, though a null
        // is rejected.
        val required = without(response, "payment_methods", "selected_payment_method_id", "add_payment_methods",
            "stripe_public_key", "corporate_method")
        for (json in listOf(required, withValue(required, "google_pay", mapOf("enabled" to true)))) {
            val parsed = adapter.fromJson(json)!!
            assertEquals(listOf(0, 0), listOf(parsed.paymentMethods.size, parsed.addPaymentMethods.size))
            // Passes only if all three are null.
            assertNull(parsed.selectedPaymentMethodId ?: parsed.stripePublicKey ?: parsed.corporateMethod)
            assertEquals("EUR", parsed.paymentCurrencyCode)
        }
    }
}
