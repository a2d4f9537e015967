// Kept name that the app's Kotlin code uses for AndroidX DataStore's Preferences.get (c).
package G2

import androidx.datastore.preferences.core.Preferences

/** The value under key, or null when there is none (Preferences.get). */
fun <T> Preferences.c(key: Preferences.Key<T>): T? = get(key)

