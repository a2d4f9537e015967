package clock

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The time of day as the sharing map keeps up with it. */
class ClockSource {
    /** The current time (epoch milliseconds), again at the start of each minute. */
    fun time(): Flow<Long> = flow {
        while (true) {
            val now = System.currentTimeMillis()
            emit(now)
            delay(60_000 - now % 60_000)
        }
    }
}
