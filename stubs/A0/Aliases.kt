// Kept names for Compose runtime's Composer members as the shrunk code of package A0 calls them: G = skipping, U = skipToGroupEnd.
package A0

import androidx.compose.runtime.Composer

fun Composer.G(): Boolean = skipping

fun Composer.U() = skipToGroupEnd()
