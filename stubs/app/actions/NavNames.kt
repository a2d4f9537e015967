// Kept members of androidx.navigation's NavBackStackEntry, NavOptionsBuilder and Compose's Transition.Segment as the shrunk Kotlin code calls them; the packages that call them hand on to these.
package app.actions

import androidx.compose.animation.core.Transition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import androidx.savedstate.SavedState
import androidx.savedstate.read
import androidx.savedstate.savedState
import java.util.WeakHashMap

object NavNames {
  /** Pops up to the destination [id]; -1 (none) leaves the route set before. */
  @JvmStatic
  fun popUpToId(builder: NavOptionsBuilder, id: Int) {
    if (id != -1) builder.popUpTo(id) {}
  }

  /** The inclusive and save-state flags of each builder's pop-up-to, which the builder keeps private. */
  private val popUpFlags = WeakHashMap<NavOptionsBuilder, BooleanArray>()

  fun initialState(segment: Transition.Segment<*>): Any? = segment.initialState

  fun targetState(segment: Transition.Segment<*>): Any? = segment.targetState

  fun destination(entry: NavBackStackEntry): NavDestination = entry.destination

  fun arguments(entry: NavBackStackEntry): SavedState = entry.arguments ?: savedState()

  /** The boolean stored under [key], or null when the state holds none. */
  fun booleanOf(state: SavedState, key: String): Boolean? = state.read { if (contains(key)) getBooleanOrNull(key) else null }

  /** Pops up to [route] with the flags set so far. */
  @JvmStatic
  fun popUpTo(builder: NavOptionsBuilder, route: String) {
    val flags = popUpFlags.getOrPut(builder) { BooleanArray(2) }
    builder.popUpTo(route) { inclusive = flags[0]; saveState = flags[1] }
  }

  /** Sets the pop-up-to's inclusive ([index] 0) or save-state (1) flag, on the route already set. */
  @JvmStatic
  fun setPopUpFlag(builder: NavOptionsBuilder, index: Int, value: Boolean) {
    popUpFlags.getOrPut(builder) { BooleanArray(2) }[index] = value
    builder.popUpToRoute?.let { popUpTo(builder, it) }
  }

  fun popUpFlag(builder: NavOptionsBuilder, index: Int): Boolean = popUpFlags[builder]?.get(index) ?: false
}
