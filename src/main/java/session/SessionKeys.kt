/*
 * Names the preference keys of the session's own values; SessionStore reads each into SessionData,
 * with a default when the key is absent.
 */
package session

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** The session store's keys of the session itself. */
object SessionKeys {
    val VISIBLE = booleanPreferencesKey("visible")
    /**
     * Stored values are found by these name strings, so renaming one makes values stored earlier
     * read as missing.
     */
    val TOKEN = stringPreferencesKey("token")
    val COUNT = intPreferencesKey("count")
    val CREATED_AT = longPreferencesKey("created_at")
    val LABEL = stringPreferencesKey("label")
    /**
     * When absent, position reads as -1; the other ints read as 0, except limit, min level, max
     * level and step, which stay null.
     */
    val POSITION = intPreferencesKey("position")
    val CURRENT_INDEX = intPreferencesKey("current_index")
    val TIMESTAMP = longPreferencesKey("timestamp")
    val SAVED_CODE = stringPreferencesKey("saved_code")
    val SAVED_INDEX = intPreferencesKey("saved_index")
    val LIMIT = intPreferencesKey("limit")
    val TITLE = stringPreferencesKey("title")
    val LEVEL = intPreferencesKey("level")
    val MIN_LEVEL = intPreferencesKey("min_level")
    val MAX_LEVEL = intPreferencesKey("max_level")
    val STEP = intPreferencesKey("step")
    val HAS_RATED_APP = booleanPreferencesKey("has_rated_app")
}
