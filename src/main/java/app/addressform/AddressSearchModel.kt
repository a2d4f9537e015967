package app.addressform

import androidx.compose.runtime.State

/** The query field of the address search: its text. */
class QueryField(val text: State<Any?>)

/** The address form's controller: the field that the rider types the address to look up in. */
class AddressSearchController(val queryField: QueryField)

/** The address search of the form. */
class AddressSearchModel(val controller: AddressSearchController)
