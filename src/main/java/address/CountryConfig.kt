/*
 * Sets up a postal-code field for one country. The country code picks a format object, and that
 * format drives the visual transformation, the validation mode, the input type and how format()
 * cleans raw text. createInput pairs a value with this config, so PostalCodeInput checks it
 * against the same format's lengths and pattern.
 */
package address

import flow.FlowAwaiter
import flow.MutableStateFlow
import androidx.compose.ui.text.input.VisualTransformation
import kotlinx.coroutines.flow.StateFlow
import java.util.Locale
import java.util.regex.Pattern
import text.TextUtils
import transform.FormatTransformation

class CountryConfig(
    override val labelId: Int,
    val countryCode: String
) : FieldConfig {



    override val state: StateFlow<Any?> = FlowAwaiter.create(null)
    /**
     * Only the exact strings US, CA and GB get their own formats; any other code, including
     * lowercase "us", falls to GenericFormat.
     */
    val format = when (countryCode) {
        "US" -> UsFormat
        "CA" -> CanadaFormat
        "GB" -> UkFormat
        else -> GenericFormat
    }

    override val textFieldController: VisualTransformation =
        FormatTransformation(2, format )

    override val validationMode: Int = when (format) {
        UsFormat -> 0
        UkFormat, CanadaFormat, GenericFormat -> 1
    }
    override val inputType: Int = when (format) {
        UsFormat -> 8
        UkFormat, CanadaFormat, GenericFormat -> 1
    }

    override val loading: MutableStateFlow<Boolean> = FlowAwaiter.create(false)
    override val placeholder: String? = null
    override fun createInput(value: String): FormInput =
        PostalCodeInput(
            country = this,
            value = value
        )

    override fun stripWhitespace(value: String): String {
        // Removes every run of whitespace, so "SW1A 1AA" becomes "SW1A1AA".
        val pattern = Pattern.compile("\\s+")
        val matcher = pattern.matcher(value)
        return matcher.replaceAll("")
    }

    override fun normalize(str: String): String {
        return str
    }

    override fun format(rawValue: String): String {
        val format = format
        // US keeps only digits, so "12 345-6789" gives "123456789". CA and GB keep letters and
        // digits and uppercase them, so "k1a 0b1" gives "K1A0B1". The generic format leaves the
        // text as is. Each result then goes to TextUtils.truncate with the format's maxLength.
        val value = when (format) {
            UsFormat -> {
                val sb = StringBuilder()
                for (element in rawValue.asSequence()) {
                    if (Character.isDigit(element)) {
                        sb.append(element)
                    }
                }
                sb.toString()
            }
            CanadaFormat, UkFormat -> {
                val sb = StringBuilder()
                for (element in rawValue.asSequence()) {
                    if (Character.isLetterOrDigit(element)) {
                        sb.append(element)
                    }
                }
                sb.toString().uppercase(Locale.ROOT)
            }
            GenericFormat -> rawValue
        }
        return TextUtils.truncate(format.maxLength, value)
    }
}
