/*
 * Parses text into an Attribution, taking the last constant nameMatches accepts, else
 * UNATTRIBUTED.
 */
package tormevan.messaging

import strings.nameMatches

object AttributionCompanion {
    fun fromString(text: String?): Attribution {
        return Attribution.values().findLast { nameMatches(it.name, text) } ?: Attribution.UNATTRIBUTED
    }
}
