package address

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import app.country.dialCodes

/**
 * Filters and lays out a phone number the way [countryCode]'s numbers are written. The field keeps
 * only the national digits; [format] gives the whole number with the country's prefix.
 */
class PhoneNumberFormatter(val countryCode: String) {
    private val metadata = countryStateMap[countryCode.uppercase()]
    private val prefix = metadata?.prefix.orEmpty()
    private val pattern = metadata?.phoneNumberFormat

    /** The pattern's digit count, or what E.164's 15 digits leave after the dial code. */
    private val maxDigits = pattern?.count { it == '#' } ?: (15 - (prefix.length - 1).coerceAtLeast(0))

    /** Keeps the digits of [input], as many as the country's numbers have. */
    fun filterInput(input: String): String = input.filter { it in '0'..'9' }.take(maxDigits)

    /** The whole number in E.164 form, e.g. "+447911123456"; empty when [input] has no digits. */
    fun format(input: String): String {
        val digits = filterInput(input)
        return if (digits.isEmpty()) "" else prefix + digits
    }

    /** The pattern with zeros for digits, e.g. "(000) 000-0000"; empty when the country has none. */
    fun placeholder(): String = pattern?.replace('#', '0').orEmpty()

    /** Shows the field's digits laid out in the country's pattern; digits alone when it has none. */
    fun visualTransformation(): VisualTransformation =
        pattern?.let { PatternTransformation(it) } ?: VisualTransformation.None

    /** A country's dial code with its plus, its region and its national number pattern ('#' a digit). */
    class Metadata(val prefix: String, val regionCode: String, val phoneNumberFormat: String?)

    /**
     * Puts each digit in the next '#' of the pattern, with the pattern's other characters before
     * it; characters after the last digit are left out, so "12" in "(###) ###-####" shows "(12".
     */
    private class PatternTransformation(private val pattern: String) : VisualTransformation {
        override fun filter(text: AnnotatedString): TransformedText {
            val out = StringBuilder()
            // digitAt[i] is where the i-th digit stands in the output.
            val digitAt = IntArray(text.length)
            var p = 0
            text.text.forEachIndexed { i, c ->
                while (p < pattern.length && pattern[p] != '#') out.append(pattern[p++])
                digitAt[i] = out.length
                out.append(c)
                p++
            }
            val mapping = object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int =
                    if (offset < text.length) digitAt[offset] else out.length

                override fun transformedToOriginal(offset: Int): Int =
                    digitAt.count { it < offset }
            }
            return TransformedText(AnnotatedString(out.toString()), mapping)
        }
    }

    companion object {
        /** National number patterns, for the countries whose numbers have one fixed length. */
        private val patterns = mapOf(
            "AE" to "## ### ####", "AM" to "## ######", "AU" to "### ### ###", "AZ" to "## ### ## ##",
            "BE" to "### ## ## ##", "BR" to "## #####-####", "BY" to "## ###-##-##", "CA" to "(###) ###-####",
            "CH" to "## ### ## ##", "CN" to "### #### ####", "CZ" to "### ### ###", "DK" to "## ## ## ##",
            "ES" to "### ## ## ##", "FR" to "# ## ## ## ##", "GB" to "#### ######", "GE" to "### ## ## ##",
            "GR" to "### ### ####", "HK" to "#### ####", "HU" to "## ### ####", "IE" to "## ### ####",
            "IL" to "##-###-####", "IN" to "##### #####", "JP" to "##-####-####", "KR" to "##-####-####",
            "KZ" to "### ###-##-##", "LT" to "### #####", "LV" to "## ### ###", "MX" to "## #### ####",
            "NL" to "# ########", "NO" to "### ## ###", "PL" to "### ### ###", "PT" to "### ### ###",
            "RO" to "### ### ###", "RU" to "### ###-##-##", "SA" to "## ### ####", "SE" to "##-### ## ##",
            "SG" to "#### ####", "SK" to "### ### ###", "TR" to "### ### ####", "UA" to "## ### ####",
            "US" to "(###) ###-####", "ZA" to "## ### ####",
        )

        /** Every country with a dial code, by upper-case ISO code. */
        val countryStateMap: Map<String, Metadata> =
            dialCodes.mapValues { (code, dial) -> Metadata("+$dial", code, patterns[code]) }
    }
}
