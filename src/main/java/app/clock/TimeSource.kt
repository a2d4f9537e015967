package app.clock

import java.time.Clock
import java.time.Instant
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The current time, read from [clock]: now, and again each minute while collected. */
class TimeSource(private val clock: Clock = Clock.systemDefaultZone()) {

    fun now(): Flow<Instant> = flow {
        while (true) {
            emit(clock.instant())
            delay(60_000)
        }
    }

    /** [now], under the name the rental calendar reads it by. */
    fun flowCollector(): Flow<Instant> = now()
}
