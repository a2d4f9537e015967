// Stand-in for the state of Stripe's card form (a card's security code field), made with its field configuration, the card's brand and its defaults mask.
package cardform

import forms.FieldConfig
import kotlinx.coroutines.flow.StateFlow

class CardFormState(val config: FieldConfig, val brand: StateFlow<*>, val initialValue: String?, defaults: Int)
