// Kept members of Compose's AnnotatedString (b: string annotations), kotlinx.coroutines' MutableStateFlow (set: value), androidx.navigation's NavBackStackEntry (b: destination, b(): arguments), NavOptionsBuilder (b: single top, d: pop up to a route, c: pop up to an id, e: inclusive, f: save state), the arguments' SavedState (b: a boolean) and Compose's Transition.Segment (a: initial state, c: target state) as this package's code calls them.
package app.webview

import androidx.compose.animation.core.Transition
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import androidx.savedstate.SavedState
import app.actions.NavNames

fun Transition.Segment<*>.a(): Any? = NavNames.initialState(this)

fun Transition.Segment<*>.c(): Any? = NavNames.targetState(this)

val NavBackStackEntry.b: NavDestination get() = NavNames.destination(this)

fun NavBackStackEntry.b(): SavedState = NavNames.arguments(this)

fun SavedState.b(key: String): Boolean? = NavNames.booleanOf(this, key)

var NavOptionsBuilder.b: Boolean
  get() = launchSingleTop
  set(value) { launchSingleTop = value }

fun NavOptionsBuilder.d(route: String) = NavNames.popUpTo(this, route)

/** The pop-up-to id; -1 (none) leaves the route set by [d]. */
@Suppress("UNUSED_PARAMETER")
fun NavOptionsBuilder.c(id: Int) {
  if (id != -1) popUpTo(id) {}
}

var NavOptionsBuilder.e: Boolean
  get() = NavNames.popUpFlag(this, 0)
  set(value) = NavNames.setPopUpFlag(this, 0, value)

var NavOptionsBuilder.f: Boolean
  get() = NavNames.popUpFlag(this, 1)
  set(value) = NavNames.setPopUpFlag(this, 1, value)

/** The string annotations under [tag] that overlap [start] to [end]. */
fun AnnotatedString.b(start: Int, end: Int, tag: String): List<AnnotatedString.Range<String>> = getStringAnnotations(tag, start, end)

fun <T> MutableStateFlow<T>.set(value: T) {
  this.value = value
}
