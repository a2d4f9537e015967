package ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.toLatLng
import kotlinx.coroutines.flow.FlowCollector
import tormevan.taxi.flows.TaxiLookingDriverViewModel

/**
 * Takes the taxi home screen's map events; [kind] 7 is the looking-for-driver screen's: the map
 * turns to the rider, whose last position goes to [state] (the camera's target).
 */
class DispatchingCollector(
    private val store: TaxiLookingDriverViewModel,
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        check(kind == 7) { "No collector $kind" }
        store.mapper.location.value?.let { state.value = it.toLatLng() }
    }
}
