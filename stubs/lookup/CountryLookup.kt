// Stand-in for Stripe's country lookup: the countries whose name or code starts with what was typed.
package lookup

import model.CountryCode
import java.util.Locale

object CountryLookup {
  @JvmStatic
  fun matching(query: String): List<CountryCode> =
    Locale.getISOCountries().map { CountryCode(it, Locale("", it).displayCountry, 0) }
      .filter { it.displayName.startsWith(query, ignoreCase = true) || it.code.startsWith(query, ignoreCase = true) }
}
