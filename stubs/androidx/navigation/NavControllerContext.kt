// Stand-in for NavController.context of Android's navigation, which the desktop library lacks: the context of the screen host whose navigation host shows the controller's graph.
package androidx.navigation

import android.content.Context
import java.util.WeakHashMap

private val contexts = WeakHashMap<NavController, Context>()

var NavController.context: Context
  get() = synchronized(contexts) { contexts[this] } ?: error("No screen host shows this NavController")
  set(value) {
    synchronized(contexts) { contexts[this] = value }
  }
