// Kept name for maps-compose's MarkerState as the shrunk Java code names it: its position as a State (a) and its saver (e), which saves the position and restores a state at it.
package m9

import androidx.compose.runtime.State
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerState

class Y_2(position: LatLng) : MarkerState(position) {
  @JvmField
  val a: State<LatLng> = object : State<LatLng> {
    override val value: LatLng
      get() = position
  }

  companion object {
    @JvmField
    val e = io.sentry.W0_2(
      11,
      { _: Any?, state: Any? -> (state as MarkerState).position },
      { position: Any? -> Y_2(position as LatLng) },
    )
  }
}
