// Stand-in for Stripe's billing address section builder (not served): the countries it allows (empty allows all), the section's title and whether it hides the country.
package forms

import address.BillingFieldElement
import address.FieldIdentifier
import address.FormElement

class SectionBuilder(
    val allowedCountries: Set<String>,
    val title: Any?,
    val hideCountry: Boolean,
    mask: Int,
) {
    /** The address section, starting from the overriding value where one is given, else the initial one. */
    fun build(initialValues: Map<*, *>, overrideValues: Map<*, *>?): FormElement? {
        val identifier = FieldIdentifier("billing_details[address]")
        return BillingFieldElement(
            identifier,
            BillingFieldElement.valueIn(overrideValues, identifier) ?: BillingFieldElement.valueIn(initialValues, identifier),
        )
    }
}
