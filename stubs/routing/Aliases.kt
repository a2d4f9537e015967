// Stands in for androidx.navigation.NavOptions under the name the app's Kotlin code gives it.
package routing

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
