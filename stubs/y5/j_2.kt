// Kept name for Stripe's form section (a payment service's UI, not rebuilt): the stand-in shows the section's name, or nothing where it is hidden.
package y5

import address.D0_2
import address.FieldIdentifier
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object j_2 {
  @Composable
  @Suppress("UNUSED_PARAMETER")
  fun a(
    enabled: Boolean,
    section: D0_2,
    hiddenIdentifiers: Set<FieldIdentifier>,
    lastTextFieldIdentifier: FieldIdentifier?,
    changed: Int,
    defaults: Int,
  ) {
    if (section.identifier !in hiddenIdentifiers) Text(section.identifier.value)
  }
}
