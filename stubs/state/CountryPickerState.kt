// Stand-in for Stripe's country picker state: whether it searches, and the country that was used last.
package state

import model.CountryCode

class CountryDetails(@JvmField val country: CountryCode)

class LastUsedCountry(@JvmField val details: CountryDetails)

/** The country used last, if any. */
class LastUsedStore(private var last: LastUsedCountry? = null) {
  fun current(): LastUsedCountry? = last

  fun remember(country: CountryCode) {
    last = LastUsedCountry(CountryDetails(country))
  }
}

class CountryPickerState(@JvmField val searchEnabled: Boolean, @JvmField val lastUsed: LastUsedStore = LastUsedStore())
