// Stand-ins for Stripe's form elements as the copied form list (app.compose.bridge.ItemListScreens) names them: a header, a mandate text, a provider's header, a read-only text, a group of fields, a bank's field and an element that shows nothing; Stripe is not served.
package form

import address.AddressItem
import kotlinx.coroutines.flow.MutableStateFlow

/** A payment method's header with its text. */
class EditableItem(private val id: String, @JvmField val text: String) : AddressItem {
    override fun id() = id
}

/** The mandate's text, with the merchant's name. */
class StaticItem(private val id: String, @JvmField val merchantName: String) : AddressItem {
    override fun id() = id
}

/** A provider's header (no values of its own). */
class FixedItem(private val id: String) : AddressItem {
    override fun id() = id
}

/** A text the rider reads only. */
class ReadOnlyItem(private val id: String, @JvmField val text: String) : AddressItem {
    override fun id() = id
}

/** Fields shown as one group. */
class GroupItem(private val id: String, @JvmField val items: List<AddressItem>) : AddressItem {
    override fun id() = id
}

/** A field that keeps its value and shows the name it resolves to (a bank's number and its bank). */
class StatefulItem(private val id: String, @JvmField val label: String, @JvmField val resolve: (String) -> String?) : AddressItem {
    override fun id() = id
    val value = MutableStateFlow("")
}

/** An element that shows nothing. */
class HiddenItem(private val id: String) : AddressItem {
    override fun id() = id
}
