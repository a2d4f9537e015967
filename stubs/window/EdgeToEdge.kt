// Stand-ins for Material Components' bottom sheet dialog's edge-to-edge callback (not served): the dialog with its sheet behaviour and container, and the callback that follows the sheet with the window's insets.
package window

import android.view.View
import android.view.Window

class EdgeToEdgeCallback(@JvmField val container: View?, @JvmField val insets: insets.InsetsSnapshot) {
  @JvmField
  var window: Window? = null

  fun setWindow(window: Window?) {
    this.window = window
  }
}

/** A sheet's behaviour: the callbacks it tells of its moves. */
class SheetBehavior {
  @JvmField
  val callbacks: MutableList<EdgeToEdgeCallback> = ArrayList()

  fun addCallback(callback: EdgeToEdgeCallback) {
    callbacks.add(callback)
  }
}

class EdgeToEdgeDialog(@JvmField val container: View?, private val dialogWindow: Window?) {
  @JvmField var edgeCallback: EdgeToEdgeCallback? = null
  @JvmField val behavior = SheetBehavior()

  fun getWindow(): Window? = dialogWindow
}
