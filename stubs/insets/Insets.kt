// Stand-ins for androidx.core's window insets listener and insets (not served): told of a view's insets, answering the insets to pass on.
package insets

class InsetsSnapshot(@JvmField val top: Int = 0)

interface InsetsListener {
  fun onApplyInsets(v: android.view.View, before: InsetsSnapshot): InsetsSnapshot
}
