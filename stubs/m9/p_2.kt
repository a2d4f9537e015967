// Kept name for maps-compose's MapApplier (internal to maps-compose): the applier of a map's composition, with the map it applies to (d); a marker node that leaves the composition leaves the map.
package m9

import androidx.compose.runtime.AbstractApplier
import com.google.android.gms.maps.GoogleMap

class p_2(@JvmField val d: GoogleMap) : AbstractApplier<Any?>(null) {
  private val decorations = mutableListOf<Any?>()

  override fun insertTopDown(index: Int, instance: Any?) {}

  override fun insertBottomUp(index: Int, instance: Any?) {
    decorations.add(index, instance)
  }

  override fun move(from: Int, to: Int, count: Int) {
    decorations.move(from, to, count)
  }

  override fun remove(index: Int, count: Int) {
    repeat(count) { (decorations.removeAt(index) as? X_2)?.b?.remove() }
  }

  override fun onClear() {
    decorations.forEach { (it as? X_2)?.b?.remove() }
    decorations.clear()
  }
}
