// Kept names for Compose foundation's BorderStroke and ScrollState as the shrunk code names them.
package o0

typealias p_2 = androidx.compose.foundation.BorderStroke

typealias D0_2 = androidx.compose.foundation.ScrollState
