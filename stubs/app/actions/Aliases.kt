// Stands in for androidx.navigation's NavOptions and kotlin's () -> Unit, under the names the app's Kotlin code gives them. G_2(context) makes a controller as a NavHostFragment does; H_2 is NavInflater.
package app.actions

/**
 * NavOptions' full constructor: single top, restore state, the destination id to pop up to (-1:
 * none), inclusive, save state, and the four transition animations, which a JVM build does not
 * draw.
 */
@Suppress("UNUSED_PARAMETER")
fun J_2(
  singleTop: Boolean,
  restoreState: Boolean,
  popUpToId: Int,
  popUpToInclusive: Boolean,
  popUpToSaveState: Boolean,
  enterAnim: Int,
  exitAnim: Int,
  popEnterAnim: Int,
  popExitAnim: Int,
): androidx.navigation.NavOptions =
  androidx.navigation.NavOptions.Builder()
    .setLaunchSingleTop(singleTop)
    .setRestoreState(restoreState)
    .setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState)
    .build()

fun NavOptions(
  singleTop: Boolean,
  restoreState: Boolean,
  popUpToId: Int,
  popUpToInclusive: Boolean,
  popUpToSaveState: Boolean,
  enterAnim: Int,
  exitAnim: Int,
  popEnterAnim: Int,
  popExitAnim: Int,
): androidx.navigation.NavOptions =
  J_2(singleTop, restoreState, popUpToId, popUpToInclusive, popUpToSaveState, enterAnim, exitAnim, popEnterAnim, popExitAnim)

/** A click handler (kotlin's () -> Unit), under the name the ride's banner takes it by. */
typealias ActionCallback = () -> Unit

/** A colour vector's Lab components and alpha, as the merged actions read them. */
val androidx.compose.animation.core.AnimationVector4D.lightness: Float get() = v1

val androidx.compose.animation.core.AnimationVector4D.axisA: Float get() = v2

val androidx.compose.animation.core.AnimationVector4D.axisB: Float get() = v3

val androidx.compose.animation.core.AnimationVector4D.alpha: Float get() = v4

/** A navigation controller for [context], as a NavHostFragment makes it. */
@Suppress("UNUSED_PARAMETER")
fun G_2(context: android.content.Context): androidx.navigation.NavHostController = androidx.navigation.NavHostController()

/** NavInflater: b reads a navigation graph from its XML resource, which this host does not. */
class H_2 {
  fun b(graphId: Int): androidx.navigation.NavGraph =
    throw UnsupportedOperationException("Navigation graphs from XML resources are not read on this host (graph $graphId)")
}
