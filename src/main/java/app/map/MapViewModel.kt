package app.map

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** The map screen's view model: whether the rider's location may be shown (null until asked). */
class MapViewModel : ViewModel() {
    val locationGranted = mutableStateOf<Boolean?>(null)

    fun onLocationGranted() {
        locationGranted.value = true
    }

    fun onLocationDenied() {
        locationGranted.value = false
    }
}
