package app.mapping

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tormevan.rider.data.taxi.Driver

/** Each value of [upstream] mapped as [kind] says: 22 gives the drivers' positions for the map. */
class MappedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<List<LatLng>> {
    override suspend fun collect(collector: FlowCollector<List<LatLng>>) {
        upstream.collect { value ->
            when (kind) {
                22 -> collector.emit((value as List<*>).map { (it as Driver).coordinates.toLatLng() })
                else -> throw IllegalArgumentException("No mapping $kind")
            }
        }
    }
}
