/*
 * Checks a postal-code value against its country's format and reports an error state for the
 * field.
 */
package address

import text.TextUtils

class PostalCodeInput(
    val country: CountryConfig,
    val value: String
) : FormInput {
    override val isValid: Boolean
        get() = if (country.format is GenericFormat) {
            !TextUtils.isBlank(value)
        } else {
            val format = country.format
            format.minLength <= value.length &&
                    value.length <= format.maxLength &&
                    country.format.pattern.matches(value)
        }

    override val isEmpty: Boolean
        get() = TextUtils.isBlank(value)

    override val error: ErrorText?
        get() = when{
            // Blank or valid input shows no error. Other input gets the zip-code message when the
            // country code is US and the postal-code message otherwise.
            TextUtils.isBlank(value) || isValid -> null
            country.countryCode == "US" -> ErrorText(
                R.string.address_zip_code_invalid,
                null
            )

            else -> ErrorText(
                R.string.address_postal_code_invalid,
                null
            )
        }

    override fun shouldShowError(hasFocus: Boolean): Boolean =
        error != null && !hasFocus

    override val isLengthValid: Boolean
        get() = value.length >= country.format.maxLength
}
