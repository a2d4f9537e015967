package timer

import kotlinx.coroutines.flow.MutableStateFlow

/** When something lasting [durationMillis] from its timestamp expires (expiresAt, in the elapsed-realtime clock). */
class ExpiryTracker(@JvmField val durationMillis: Long) {
    @JvmField
    val expiresAt = ExpiryTime()

    /** The expiry time; n sets it. */
    class ExpiryTime {
        val value = MutableStateFlow(0L)

        fun n(time: Long) {
            value.value = time
        }
    }
}

/** A value with the timestamp it was given at (0: none). */
class TimedValue(@JvmField val timestamp: Long, @JvmField val value: Any?)
