// Stand-in for a holder of an element's bounds in the root (not identified), which the merged actions set once it is placed.
package tracking

class BoundsHolder {
  @JvmField var bounds: androidx.compose.ui.geometry.Rect? = null
}
