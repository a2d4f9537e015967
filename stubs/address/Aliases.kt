// Kept names for Compose runtime's Composer members as Stripe's option list calls them (isSkipping = skipping, skipGroup = skipToGroupEnd), and a form field's identifier under its other name (FieldIdentifier).
package address

import androidx.compose.runtime.Composer

fun Composer.isSkipping(): Boolean = skipping

fun Composer.skipGroup() = skipToGroupEnd()

/** A field's identifier (L_2), as the form's fields name it. */
typealias FieldIdentifier = L_2

/** Whether a phone field is hidden, optional or required, as the address fields name it. */
typealias s0_2 = ae.s0_2
