// Kept names for Compose runtime's Composer members as Stripe's option list calls them: isSkipping = skipping, skipGroup = skipToGroupEnd.
package address

import androidx.compose.runtime.Composer

fun Composer.isSkipping(): Boolean = skipping

fun Composer.skipGroup() = skipToGroupEnd()
