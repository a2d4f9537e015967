// Stand-in for Stripe's billing form elements (not served): a field under its identifier with the value it starts from, and the option picked in it.
package address

class BillingFieldElement(
    override val identifier: FieldIdentifier,
    initialValue: Any?,
) : FormElement(identifier) {
    var value: Any? = initialValue
        private set

    override val controller = object : ElementController {
        override fun onValueChange(index: Int) {
            value = index
        }
    }

    override fun isValid() = value != null

    companion object {
        /** The value that [values] holds for [identifier], keyed by an identifier of the same name. */
        @JvmStatic
        fun valueIn(values: Map<*, *>?, identifier: FieldIdentifier): Any? =
            values?.entries?.firstOrNull { (it.key as? FieldIdentifier)?.value == identifier.value }?.value
    }
}
