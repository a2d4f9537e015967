package tormevan.messaging

object AttributionCompanion {
    fun fromString(text: String?): Attribution {
        // Null or unmatched text yields UNATTRIBUTED instead of throwing.
        return Attribution.values().findLast { it.name.equals(text, ignoreCase = true) } ?: Attribution.UNATTRIBUTED
    }
}
