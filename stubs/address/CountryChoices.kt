// Stand-ins for Stripe's country dropdown configuration (the countries offered and how they are labelled) and its selection.
package address

import country.Country
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ValueFactory(
    countries: Set<Country>,
    val tinyMode: Boolean,
    val collapsedLabel: (Any?) -> Any?,
    val expandedLabel: (Any?) -> Any?,
    val flags: Int,
) {
    /** The countries offered, in the order given. */
    val entries: List<Country> = countries.toList()
}

class SourceState(val valueFactory: ValueFactory, defaultCountry: String) {
    /** The chosen country's index in the entries: the default country's, else the first. */
    val selectedIndex: StateFlow<Int> =
        MutableStateFlow(valueFactory.entries.indexOfFirst { it.code.value == defaultCountry }.coerceAtLeast(0))
}
