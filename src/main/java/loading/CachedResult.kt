package loading

/** A result that a loader already has, and when it had it (elapsedRealtime). */
data class CachedResult(val time: Long, val value: Any?)
