/*
 * Builds the per-selection mappers DropdownModel uses, turning a selected index into data about
 * the country at that position in valueFactory.entries. An index outside entries throws.
 */
package address

import formatting.PhoneNumberFormatters

fun ItemIndexMapper(owner: DropdownModel, id: Int): (Any?) -> Any? {
    return when (id) {
        // Id 0 yields the formatter for the selected country's code.
        0 -> {
            { selectedItemIndexAny: Any? ->
                val selectedItemIndex = selectedItemIndexAny as Int
                val countryCode = owner.valueFactory.entries[selectedItemIndex].code.value
                PhoneNumberFormatters.forCountry(countryCode)
            }
        }
        else -> {
            { selectedItemIndexAny: Any? ->
                val selectedItemIndex = selectedItemIndexAny as Int
                val countryData = owner.valueFactory.entries[selectedItemIndex]
                // The code is uppercased because countryStateMap is keyed by upper-case code. A
                // missing entry or format yields null rather than a count; a format of "(###)
                // ###-####" gives 10.
                val countryCode = countryData.code.value.uppercase()

                val countryCodeData = PhoneNumberFormatter.countryStateMap[countryCode]
                countryCodeData?.phoneNumberFormat?.count { it == '#' }
            }
        }
    }
}
