package push

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The sync that SecondActivity starts on resume while one is pending. It clears both flags when it
 * ends, so the next resume starts no second sync.
 */
class PushSyncJob(val kind: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    try {
      PushSyncState.shouldSync = false
    } finally {
      PushSyncState.isSyncing = false
    }
  }
}
