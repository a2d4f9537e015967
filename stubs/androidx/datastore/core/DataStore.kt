// Stand-in for AndroidX DataStore's DataStore (androidx.datastore:datastore-core): a store of one value, read as a flow and changed by transforms applied one at a time.
package androidx.datastore.core

import kotlinx.coroutines.flow.Flow

interface DataStore<T> {
  /** The stored value, then each new value it takes. */
  val data: Flow<T>

  /** Replaces the stored value with what transform makes of it, and returns the new value. */
  suspend fun updateData(transform: suspend (t: T) -> T): T
}
