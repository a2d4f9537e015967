package app.time

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/** Turns an instant into the device's local date and time. */
object DateTimeConverter {
    fun toLocalDateTime(instant: Instant): LocalDateTime = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())

    /** [toLocalDateTime], under the name the rental calendar calls it by. */
    fun convert(instant: Instant): LocalDateTime = toLocalDateTime(instant)
}
