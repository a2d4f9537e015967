// Keeps the names under which the taxi graph's Java code calls navigation-compose's NavGraphBuilder.composable ($default form) and dialog: they hand on to the app's NavRouteRegistrar.
package ui

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import app.ui.NavRouteRegistrar

object NavDestinations {
  @JvmStatic
  fun screen(
    builder: NavGraphBuilder,
    route: String,
    arguments: List<NamedNavArgument>?,
    enterTransition: Function1<Any?, Any?>?,
    exitTransition: Function1<Any?, Any?>?,
    popEnterTransition: Function1<Any?, Any?>?,
    popExitTransition: Function1<Any?, Any?>?,
    content: Any,
    mask: Int,
  ) = NavRouteRegistrar.composableDefault(builder, route, arguments, enterTransition, exitTransition, popEnterTransition, popExitTransition, content, mask)

  @JvmStatic
  fun dialog(builder: NavGraphBuilder, route: String, content: Any) = NavRouteRegistrar.dialog(builder, route, content)
}
