// Stand-in for Stripe's form section (SectionElementUI) as the copied form list calls it: the section's title over its fields, which the form list draws; Stripe is not served.
package fields

import address.AddressField
import address.AddressState
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.bridge.renderItemList

/** The section's title and fields; the focus directions ([next], [previous]) are the keyboard's, which is not here. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ItemField(enabled: Boolean, section: AddressField, hidden: Set<String>, lastField: AddressState, next: Int, previous: Int) {
    Column {
        section.title?.let { Text(it) }
        renderItemList(hidden, enabled, section.fields, lastField, Modifier)
    }
}
