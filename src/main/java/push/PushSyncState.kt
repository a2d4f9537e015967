package push

/**
 * Whether the push registration still has to be synced, and whether a sync is running.
 */
object PushSyncState {
  @Volatile
  var shouldSync = false

  @Volatile
  var isSyncing = false
}
