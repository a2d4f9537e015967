// Stand-ins for Stripe's ui-core form elements as the merged actions read them (an element and its identifier, its controller, the card number's configuration with its trailing icon, check box, dropdown, fixed-length and input elements, field errors); Stripe is not served.
package elements

import flows.MutableValue

/** A form's element: its identifier, and the initial values it takes. */
interface FormElement {
  fun identifier(): Any?

  fun applyValues(values: Map<*, *>?)
}

/** The identifiers of the fields that the actions look for. */
enum class FieldId { CardNumber }

/** An element with a controller. */
interface ControlledElement : FormElement {
  val controller: Any?
}

/** A text field's controller and its configuration. */
class TextController(@JvmField val config: Any?)

/** The card number's configuration: the icon at the field's end. */
class CardNumberConfig(@JvmField val trailingIcon: MutableValue = MutableValue(null))

/** An icon at a field's end: its image, its description, whether it is tappable, and its tap. */
class TrailingIcon(@JvmField val icon: Int, @JvmField val contentDescription: Int, @JvmField val isTintable: Boolean, @JvmField val onClick: Any?)

class CheckboxElement(@JvmField val identifier: Any?)

/** A dropdown's controller: its configuration. */
class DropdownController(@JvmField val config: DropdownConfig)

/** A dropdown's configuration: the keys of its items, in order. */
class DropdownConfig(private val keys: List<String>) {
  fun getKeys(): List<String> = keys
}

/** An element whose text has a fixed length. */
class FixedLengthElement(@JvmField val identifier: Any?, @JvmField val spec: LengthSpec)

class LengthSpec(@JvmField val length: Int)

/** An element with an input of its own. */
class InputElement(private val identifier: Any?) {
  fun identifier(): Any? = identifier
}

/** A field's error, as Stripe's form model gives it. */
typealias FieldError = address.FieldError
