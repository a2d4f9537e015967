package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import app.map.MapManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/** The markers drawn over home's map, called with the caller's composer (MultiArgsInvoker's kind 3). */
object MapOverlayComposables {

    /**
     * While shown, a marker on [map] for each of [points] (a LatLng or a MarkerOptions); a tap on
     * the map calls [onMapClick], and leaving calls [onDismiss]. [flags] are the compiled call's.
     */
    @JvmStatic
    fun MapOverlay(
        map: MapManager,
        onMapClick: (() -> Any?)?,
        onDismiss: (() -> Any?)?,
        points: List<*>?,
        flags: Int,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            DisposableEffect(map, points) {
                val markers = points.orEmpty().mapNotNull {
                    when (it) {
                        is MarkerOptions -> map.addMarker(it)
                        is LatLng -> map.addMarker(MarkerOptions().position(it))
                        else -> null
                    }
                }
                val removeListener = map.addClickListener { onMapClick?.invoke() }
                onDispose {
                    removeListener()
                    markers.forEach { it.remove() }
                    onDismiss?.invoke()
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
