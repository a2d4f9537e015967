// Stands in for androidx.navigation.NavOptions under the names the app's Kotlin code gives it.
package navigation

/** NavOptions' full constructor, as app.actions.J_2 takes it. */
fun RouteOptions(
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
  app.actions.J_2(singleTop, restoreState, popUpToId, popUpToInclusive, popUpToSaveState, enterAnim, exitAnim, popEnterAnim, popExitAnim)

fun NavigationOptions(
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
  app.actions.J_2(singleTop, restoreState, popUpToId, popUpToInclusive, popUpToSaveState, enterAnim, exitAnim, popEnterAnim, popExitAnim)

/** The app's navigator, as the main screen's content names it. */
typealias Navigator = app.navigation2.Navigator
