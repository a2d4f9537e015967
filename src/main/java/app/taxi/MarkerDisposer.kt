package app.taxi

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.gms.maps.model.Marker

/** Takes [marker] off the map when its effect leaves; [kind] says which of the taxi markers it is. */
class MarkerDisposer(private val marker: Marker, @Suppress("UNUSED_PARAMETER") kind: Int) : DisposableEffectResult {
    override fun dispose() {
        marker.remove()
    }
}
