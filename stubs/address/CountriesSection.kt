// Stand-ins for Stripe's country picker sections (not served): the searched countries with the one picked, the flags of the last used or suggested countries.
package address

sealed class CountriesSection

/** A country's row: its [code], its name's text and its flag. */
data class CountryRow(val code: String, val text: Any, val flagRes: Int)

/** A country's flag; [selected] marks the chosen one. */
data class CountryFlag(val flagRes: Int, val selected: Boolean, val label: Any?, val flags: Int) : CountriesSection()

data class SelectableCountriesSection(val title: Any, val single: Boolean, val selected: CountryRow, val rows: List<CountryRow>) : CountriesSection()

data class SuggestedCountriesSection(val top: List<CountryFlag>, val rest: List<CountryFlag>) : CountriesSection()
