package localization

/** A row of the localization table: the text of one key. */
data class Localization(val key: String, val value: String)
