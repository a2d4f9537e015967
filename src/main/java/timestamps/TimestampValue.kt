package timestamps

/** A point in time, as the rental calendar's clock gives it. */
typealias TimestampValue = java.time.Instant
