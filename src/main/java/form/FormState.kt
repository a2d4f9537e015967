package form

import address.AddressState

/** An address form's state: the address fields and the country field. */
class FormState(val addressStateHolder: AddressState, val flagHolder: FieldState)
