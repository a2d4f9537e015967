package app.ui

import parcel.ViewModelState

/** The map's markers as the station markers' code drops them. */
object Markers {
    /** Takes the marker of [state] off the map. */
    @JvmStatic
    fun remove(state: ViewModelState) = state.remove()
}
