// Kept name for AndroidX core's Insets, as the merged holder reads a window's insets; AndroidX core is Android-only and not served.
package app.graphics

class InsetValues(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
  companion object {
    @JvmField
    val NONE = InsetValues(0, 0, 0, 0)
  }
}
