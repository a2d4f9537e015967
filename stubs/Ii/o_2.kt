// Stands in for maps-compose's merged initial-value lambdas, built as Ii.o_2(kind, value): 25 makes a marker state at the position (value).
package Ii

import com.google.android.gms.maps.model.LatLng

class o_2(private val kind: Int, private val value: Any?) : Function0<Any?> {
  override fun invoke(): Any? = when (kind) {
    25 -> m9.Y_2(value as LatLng)
    else -> throw IllegalArgumentException("no value of kind $kind")
  }
}
