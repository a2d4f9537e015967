package app.ui2

/** Address autocomplete checks. */
object H3_2 {
    /** Whether the address form [type] offers autocomplete for [country]: it needs a places key and a country. */
    @JvmStatic
    fun c(type: ae.i_2, country: String, placesKey: String?): Boolean =
        placesKey != null && country.isNotBlank()
}
