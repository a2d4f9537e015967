/*
 * Field icon describing a titled dropdown with its current item and options.
 */
package address

import labels.LabeledParcelable

data class Dropdown(
    val title: LabeledParcelable,
    val hide: Boolean,
    val currentItem: DropdownItem,
    val items: List<DropdownItem>
) : FieldIcon()
