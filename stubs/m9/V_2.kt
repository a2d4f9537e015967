// Kept name for maps-compose's factory of a MarkerNode (V_2): adds the marker to the applier's map with the given properties and returns its node (X_2).
package m9

import androidx.compose.runtime.CompositionContext
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Adds a marker to the applier's map, tags it and returns it with its callbacks as an X_2.
 */
class V_2(
  private val applier: p_2?,
  private val tag: Any?,
  @JvmField val compositionContext: CompositionContext,
  private val state: Y_2,
  private val onClick: Function1<*, *>?,
  private val onInfoWindowClick: Function1<*, *>?,
  private val onInfoWindowClose: Function1<*, *>?,
  private val onInfoWindowLongClick: Function1<*, *>?,
  private val infoWindow: Function3<*, *, *, *>?,
  private val infoContent: Function3<*, *, *, *>?,
  private val contentDescription: String?,
  private val alpha: Float,
  private val anchor: Long,
  private val draggable: Boolean,
  private val flat: Boolean,
  private val icon: BitmapDescriptor?,
  private val infoWindowAnchor: Long,
  private val rotation: Float,
  private val snippet: String?,
  private val title: String?,
  private val visible: Boolean,
  private val zIndex: Float,
) : Function0<X_2> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): X_2 {
    val map = applier!!.d
    // Only position, draggable, title and icon reach MarkerOptions here, unlike maps-compose,
    // whose factory also sets alpha, anchor, flat, rotation, snippet, visibility and z-index.
    var options = MarkerOptions().position(state.position).draggable(draggable)
    if (title != null) options = options.title(title)
    if (icon != null) options = options.icon(icon)
    val marker = map.addMarker(options)!!
    marker.tag = tag
    return X_2(
      marker,
      onClick as Function1<Any?, Any?>?,
      onInfoWindowClick as Function1<Any?, Any?>?,
      onInfoWindowClose as Function1<Any?, Any?>?,
      onInfoWindowLongClick as Function1<Any?, Any?>?,
      infoWindow as Function3<Any?, Any?, Any?, Any?>?,
      infoContent as Function3<Any?, Any?, Any?, Any?>?,
    )
  }
}
