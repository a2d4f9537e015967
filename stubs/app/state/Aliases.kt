// Kept names that the app.state package's Kotlin code calls: members of Compose's Composer, Modifier and effects, of the Android navigation controller's internals (its restore of a route's saved back stack), and SavedStateHandle's set, under the shrunk code's names.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.savedstate.SavedState
import kotlinx.coroutines.CoroutineScope
import L0.call

// Composer, as the compiled route content calls it.

/** startReplaceableGroup */
fun Composer.a0(key: Int) = startReplaceableGroup(key)

/** Ends the current group, or the current node when [node] is true. */
fun Composer.t(node: Boolean) = if (node) endNode() else endReplaceableGroup()

/** changed */
fun Composer.g(value: Any?): Boolean = changed(value)

/** changedInstance */
fun Composer.i(value: Any?): Boolean = changedInstance(value)

/** rememberedValue */
fun Composer.P(): Any? = rememberedValue()

/** compoundKeyHash */
val Composer.P: Int get() = compoundKeyHash

/** updateRememberedValue */
fun Composer.l0(value: Any?) = updateRememberedValue(value)

/** currentCompositionLocalMap */
fun Composer.p(): CompositionLocalMap = currentCompositionLocalMap

/** applier */
val Composer.a: androidx.compose.runtime.Applier<*> get() = applier

/** inserting */
val Composer.O: Boolean get() = inserting

/** startReusableNode */
fun Composer.d0() = startReusableNode()

/** createNode */
fun <T> Composer.o(factory: () -> T) = createNode(factory)

/** useNode */
fun Composer.o0() = useNode()

/** LaunchedEffect([key], [block]) in the composition of [composer]. */
fun L0.r_2.f(composer: Composer, block: suspend CoroutineScope.() -> Unit, key: Any?) {
  composer.call { LaunchedEffect(key, block) }
}

// Modifier, as the route content builds its box's.

/** A modifier helper that the route's box passes its modifier through; which one is not known: it leaves the modifier as it is. */
fun app.ui.R7_2.n(modifier: Modifier): Modifier = modifier

/** SizeKt's FillWholeMaxSize: the modifier that fills the whole space. */
val androidx.compose.foundation.layout.d_2.c: Modifier get() = Modifier.fillMaxSize()

/** Modifier.then */
fun Modifier.c(other: Modifier): Modifier = then(other)

/** SavedStateHandle.set, with the value first. */
fun SavedStateHandle.put(value: Any?, key: String) = set(key, value)

// The navigation controller's restore of a route's saved back stack, as the where-to-go restorer inlines it.

/** The controller's implementation, which holds its back stacks and navigators' states. */
private val NavController.impl: androidx.navigation.internal.NavControllerImpl
  get() = NavController::class.java.getDeclaredField("impl").apply { isAccessible = true }.get(this) as androidx.navigation.internal.NavControllerImpl

private fun NavController.callImpl(name: String, types: Array<Class<*>>, vararg args: Any?): Any? =
  androidx.navigation.internal.NavControllerImpl::class.java.getDeclaredMethod(name, *types).apply { isAccessible = true }.invoke(impl, *args)

/** navigatorState: each navigator's state. */
internal val NavController.x: Map<Navigator<out NavDestination>, NavController.NavControllerNavigatorState> get() = impl.navigatorState

/** NavigatorState.isNavigating */
internal var NavController.NavControllerNavigatorState.d: Boolean
  get() = isNavigating
  set(value) {
    isNavigating = value
  }

/** backStackMap: the saved back stack id of each destination id. */
val NavController.n: MutableMap<Int, String?> get() = impl.backStackMap

/** backStackStates: the saved back stacks by id. */
@Suppress("UNCHECKED_CAST")
internal val NavController.o: MutableMap<String?, ArrayDeque<NavBackStackEntryState>> get() = impl.backStackStates as MutableMap<String?, ArrayDeque<NavBackStackEntryState>>

/** restoreStateInternal(id, args, navOptions, no extras) */
fun NavController.B(id: Int, args: SavedState?, navOptions: NavOptions?): Boolean =
  callImpl("restoreStateInternal", arrayOf(Int::class.javaPrimitiveType!!, SavedState::class.java, NavOptions::class.java, Navigator.Extras::class.java), id, args, navOptions, null) as Boolean

/** _graph: the graph, or null before one is set. */
val NavController.c: NavGraph? get() = impl._graph

/** backQueue */
val NavController.g: ArrayDeque<NavBackStackEntry> get() = impl.backQueue

/** currentDestination */
fun NavController.i(): NavDestination? = currentDestination

/** instantiateBackStack: the entries of a saved back stack. */
@Suppress("UNCHECKED_CAST")
internal fun NavController.n(backStackState: ArrayDeque<NavBackStackEntryState>?): List<NavBackStackEntry> =
  callImpl("instantiateBackStack", arrayOf(ArrayDeque::class.java), backStackState) as List<NavBackStackEntry>

/** executeRestoreState(entries, args, navOptions, no extras) */
fun NavController.d(entries: List<NavBackStackEntry>, args: SavedState?, navOptions: NavOptions?): Boolean =
  callImpl("executeRestoreState", arrayOf(List::class.java, SavedState::class.java, NavOptions::class.java, Navigator.Extras::class.java), entries, args, navOptions, null) as Boolean

/** popBackStackInternal(route, inclusive, saveState) */
fun NavController.w(route: String, inclusive: Boolean, saveState: Boolean): Boolean = impl.popBackStackInternal(route, inclusive, saveState)

/** dispatchOnDestinationChanged */
fun NavController.b(): Boolean = impl.dispatchOnDestinationChanged()

/** NavDestination.route */
val NavDestination.i: String? get() = route

/** NavDestination.matchRoute */
fun NavDestination.u(route: String): NavDestination.DeepLinkMatch? = matchRoute(route)

/** NavDestination.id */
val NavDestination.h: Int get() = id

/** NavDestination.parent */
val NavDestination.b: NavGraph? get() = parent

/** NavGraph.findNode(route, searchParents) */
fun NavGraph.A(route: String, searchParents: Boolean): NavDestination? = findNode(route, searchParents)

/** NavBackStackEntry.destination */
val NavBackStackEntry.b: NavDestination get() = destination

/** DeepLinkMatch.hasMatchingArgs */
fun NavDestination.DeepLinkMatch.b(arguments: SavedState?): Boolean = hasMatchingArgs(arguments)

/** NavBackStackEntryState.args */
internal val NavBackStackEntryState.c: SavedState? get() = args

/** A library's source of state, which the merged holder (kind 0) keeps; nothing in the app reads it. */
interface StateSource
