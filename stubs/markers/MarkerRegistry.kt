// Stand-in for the maps utility's marker collection as a click on the map asks it (find = the marker if it is one of the collection's); Maps is not served.
package markers

import parcel.ViewModelState

class MarkerRegistry(private val markers: Collection<ViewModelState>) {
  fun find(marker: ViewModelState): ViewModelState? = markers.firstOrNull { it === marker }
}
