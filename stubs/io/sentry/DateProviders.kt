// Kept names for Sentry's SentryDateProvider (O0_2: now) and SentryDate (N0_2, a point in time in nanoseconds), which the shrunk code names so; Sentry's Android part is not served.
package io.sentry

fun interface O0_2 {
  fun now(): N0_2
}

open class N0_2(@JvmField val nanos: Long)

/** A date provider's kind: 8 or 9 (the Android provider, by whether the nanosecond clock is usable). */
class m0_2(@JvmField val kind: Int) : O0_2 {
  override fun now(): N0_2 = N0_2(System.currentTimeMillis() * 1_000_000)
}
