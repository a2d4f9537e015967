package clockutil

import java.time.Instant

/** The instant of [epochMillis]. */
fun toInstant(epochMillis: Long): Instant = Instant.ofEpochMilli(epochMillis)
