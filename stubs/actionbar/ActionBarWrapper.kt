// Stand-in for appcompat's ToolbarActionBar as its menu callback reads it: the toolbar's view (whether its overflow menu shows) and the window's callback; appcompat is not served.
package actionbar

import android.view.Window

class ActionBarWrapper(@JvmField val toolbar: Toolbar, @JvmField val windowCallback: Window.Callback) {
  class Toolbar(@JvmField val view: ToolbarView)

  fun interface ToolbarView {
    fun isOverflowMenuShowing(): Boolean
  }
}
