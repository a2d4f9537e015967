// Kept name for Compose foundation's BorderStroke as the shrunk code names it.
package o0

typealias p_2 = androidx.compose.foundation.BorderStroke
