/*
 * Each time the country list emits while no ISO code is chosen, selects the first entry's text, or
 * null when the list is empty.
 */
package app.register

internal suspend fun RegisterViewModel.collectState() {
  countries.collect {
    if (countryIsoCode.isNullOrEmpty()) {
      selectCountryIsoCode(it.firstOrNull()?.toString())
    }
  }
}
