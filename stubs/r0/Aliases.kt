// Kept name for Compose foundation's MutableInteractionSource as the shrunk code names it.
package r0

typealias l = androidx.compose.foundation.interaction.MutableInteractionSource
