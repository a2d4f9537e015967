// Stand-in for AndroidX DataStore's PreferenceDataStoreFactory: preference stores kept in memory for the life of the process, one for each file they are made for.
package androidx.datastore.preferences.core

import androidx.datastore.core.DataStore
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object PreferenceDataStoreFactory {
  private val stores = ConcurrentHashMap<String, DataStore<Preferences>>()

  /** The store of the file that produceFile names; a store made again for the same file holds what was stored in it. */
  fun create(produceFile: () -> File): DataStore<Preferences> =
    stores.getOrPut(produceFile().absolutePath) { MemoryPreferencesStore() }

  private class MemoryPreferencesStore : DataStore<Preferences> {
    private val current = MutableStateFlow(emptyPreferences())
    private val writing = Mutex()

    override val data: Flow<Preferences> = current

    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
      writing.withLock { transform(current.value).also { current.value = it } }
  }
}
