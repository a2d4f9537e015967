// Kept name for AndroidX ViewBindings' lookup of a child view by id, as the merged action lambda binds the shipping widget's views.
package app.compose.bridge

/** The child of [parent] with [id], searched through its descendants (AndroidX ViewBindings.findChildViewById). */
object ViewBindingLookup {
  @JvmStatic
  fun findChild(parent: android.view.View, id: Int): android.view.View? {
    if (parent !is android.view.ViewGroup) return null
    for (i in 0 until parent.childCount) {
      val found = parent.getChildAt(i).findViewById<android.view.View>(id)
      if (found != null) return found
    }
    return null
  }
}
