package picker

import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.maps.model.LatLng

/** The taxi map's place picker: the point that the rider last picked on the map, if any. */
class PickerState {
    val picked = mutableStateOf<LatLng?>(null)
}
