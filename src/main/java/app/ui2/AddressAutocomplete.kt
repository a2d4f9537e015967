package app.ui2

/** Address autocomplete checks. */
object AddressAutocomplete {
    /** Whether the address form [type] offers autocomplete for [country]: it needs a places key and a country. */
    @JvmStatic
    fun c(type: ae.i_2, country: String, placesKey: String?): Boolean =
        placesKey != null && country.isNotBlank()
}
