package searchplaces

import kotlinx.coroutines.flow.StateFlow

/** The where-to-go screen's stops, under the name that its merged callbacks give it. */
typealias SearchPlacesModel = app.places.TaxiWhereToGoViewModel

/** A stop's row: the text typed into it. */
typealias DestinationField = app.places.PlaceListItem

/** The index of the stop being edited, as its merged callbacks read it (-1 while none is). */
class ActiveIndex(@JvmField val flow: StateFlow<Int>)
