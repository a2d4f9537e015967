// Kept name for Stripe's form field row (a payment service's UI, not rebuilt): the stand-in shows the field's name, or nothing where it is hidden.
package y5

import address.FieldIdentifier
import address.FormField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object n_2 {
  @Composable
  @Suppress("UNUSED_PARAMETER")
  fun a(
    enabled: Boolean,
    field: FormField,
    hiddenIdentifiers: Set<FieldIdentifier>,
    lastTextFieldIdentifier: FieldIdentifier?,
    nextFocusDirection: Int,
  ) {
    if (field.identifier() !in hiddenIdentifiers) Text(field.identifier().value)
  }
}
