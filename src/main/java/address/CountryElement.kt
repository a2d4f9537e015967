/*
 * A form element for a country whose isValid always returns true.
 */
package address

data class CountryElement(
    override val identifier: CountryIdentifier,
    override val controller: ElementController
) : FormElement(identifier) {
    override fun isValid(): Boolean = true
}
