// Keeps the name that the app's Java code gives AndroidX DataStore's store of preferences, whose data it reads as data(); hands on to the DataStore stand-in.
package store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

class PreferenceStore(private val dataStore: DataStore<Preferences>) {
  /** The stored preferences, then each change. */
  fun data(): Flow<Preferences> = dataStore.data
}
