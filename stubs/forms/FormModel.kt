// Stands in for Stripe's payment method form and the events its fields send (address.CallbackDispatcher 26); Stripe is not served.
package forms

import kotlinx.coroutines.flow.MutableStateFlow

/** A field of the form changed: [field] now holds [value]. */
class FormEvent(@JvmField val field: String, @JvmField val value: String)

/** The form's values by field, as its events set them. */
class FormModel {
    val values = MutableStateFlow<Map<String, String>>(emptyMap())

    fun onFormEvent(event: FormEvent) {
        values.value = values.value + (event.field to event.value)
    }
}
