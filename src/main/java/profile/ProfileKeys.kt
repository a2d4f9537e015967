/*
 * Defines the typed keys under which the session store keeps the profile part of the session. Code
 * that writes a value and code that reads it back must use the same key, so that both use the same
 * name and type.
 */
package profile

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** The session store's keys of the profile part of the session. */
object ProfileKeys {
    /**
     * Changing a key's name string leaves any value already stored under the old name unread.
     */
    val USER_ID = stringPreferencesKey("user_id")
    val UPDATED_AT = longPreferencesKey("updated_at")
    val ENABLED = booleanPreferencesKey("enabled")
    val CONFIRMED = booleanPreferencesKey("confirmed")
    val CURRENT_CODE = stringPreferencesKey("current_code")
    val NAME = stringPreferencesKey("name")
    val DESCRIPTION = stringPreferencesKey("description")
    val START_TIME = longPreferencesKey("start_time")
    val END_TIME = longPreferencesKey("end_time")
    val ACTIVE = booleanPreferencesKey("active")
}
