package form

import kotlinx.coroutines.flow.StateFlow
import model.CountryCode

/** The country field of an address form: the country picked, as a flow. */
class FieldState(val cc: StateFlow<CountryCode>)
