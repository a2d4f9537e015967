// Kept name for Compose foundation's MutatePriority, as the merged holder's scroll names it.
package app.compose.foundation

typealias MutatePriority = androidx.compose.foundation.MutatePriority
