// Stand-ins for Stripe's form elements as the copied form list (app.compose.bridge.ItemListScreens) names them: every element has its identifier; a section of fields, a check box, a static text, the save-for-later check, the one-time code's field, and the form's last text field; Stripe is not served.
package address

import kotlinx.coroutines.flow.MutableStateFlow

/** An element of the form, under its identifier. */
interface AddressItem {
    fun id(): String

    /** A check box, with what controls it. */
    class Pick(private val id: String, @JvmField val element: ToggleViewModel) : AddressItem {
        override fun id() = id
    }

    /** A static text. */
    class Text(private val id: String, @JvmField val text: String) : AddressItem {
        override fun id() = id
    }

    /** The check that saves the payment method for later, with its label. */
    class Other(private val id: String, @JvmField val label: String) : AddressItem {
        override fun id() = id
        val checked = MutableStateFlow(true)
    }
}

/** A section of the form: its title and fields. */
class AddressField(private val id: String, @JvmField val title: String?, @JvmField val fields: List<AddressItem>) : AddressItem {
    override fun id() = id
}

/** The field of a one-time code: the code typed so far and its length. */
class InputItem(private val id: String, @JvmField val length: Int) : AddressItem {
    override fun id() = id
    val code = MutableStateFlow("")
}

/** Which text field of the form comes last (the keyboard's action is Done there); null: none. */
class AddressState(@JvmField val lastFieldId: String? = null)
