package app.addressevent

/** The address that the rider asks to look up. */
data class SearchQuery(val text: String)
