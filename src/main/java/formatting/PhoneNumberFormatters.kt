package formatting

import address.PhoneNumberFormatter

object PhoneNumberFormatters {
    /** The formatter for the country with this ISO code. */
    fun forCountry(countryCode: String): PhoneNumberFormatter = PhoneNumberFormatter(countryCode)
}
