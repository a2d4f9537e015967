// Stand-ins for Stripe's postal code formats: the lengths and pattern of a US ZIP code, a Canadian and a UK postal code, and of any other country's.
package address

sealed class PostalFormat(val minLength: Int, val maxLength: Int, val pattern: Regex)

/** Five digits. */
object UsFormat : PostalFormat(5, 5, Regex("\\d{5}"))

/** Letter, digit, letter, digit, letter, digit. */
object CanadaFormat : PostalFormat(6, 6, Regex("[A-Z]\\d[A-Z]\\d[A-Z]\\d"))

/** Five to seven letters and digits. */
object UkFormat : PostalFormat(5, 7, Regex("[A-Z0-9]{5,7}"))

/** Any text. */
object GenericFormat : PostalFormat(1, Int.MAX_VALUE, Regex(".*"))
