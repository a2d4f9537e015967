package app.country

import java.util.Locale

/** An ISO 3166 alpha-2 country code, such as "GB". */
data class CountryCode(val value: String)

/**
 * A country the rider can pick: its code, its name in the device's language and its dial code.
 */
data class Country(val code: CountryCode, val name: String) {
  val isoCode: String get() = code.value

  /** Digits without the plus, e.g. "44"; empty when the country has no dial code. */
  val dialCode: String get() = dialCodes[isoCode].orEmpty()

  companion object {
    /**
     * Every country that has a dial code, sorted by name in the device's language: the country
     * picker's list. Where several countries share a dial code, a search through the list finds
     * the first by name.
     */
    fun values(): List<Country> {
      val locale = Locale.getDefault()
      return Locale.getISOCountries()
        .filter { it in dialCodes }
        .map { Country(CountryCode(it), Locale("", it).getDisplayCountry(locale)) }
        .sortedWith(compareBy(java.text.Collator.getInstance(locale)) { it.name })
    }

    /** The country with this ISO code, in any case; throws when there is none. */
    fun fromCode(isoCode: String?): Country {
      val code = isoCode?.uppercase(Locale.ROOT)
      require(code != null && code in dialCodes) { "Unknown country code: $isoCode" }
      return Country(CountryCode(code), Locale("", code).getDisplayCountry(Locale.getDefault()))
    }
  }
}
