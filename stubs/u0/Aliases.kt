// Kept name for Compose foundation's IntervalList.Interval as the shrunk code names it.
package u0

typealias f_2<T> = androidx.compose.foundation.lazy.layout.IntervalList.Interval<T>
