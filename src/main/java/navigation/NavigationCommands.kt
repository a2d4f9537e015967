package navigation

import androidx.navigation.NavOptions
import app.navigation2.NavCommand

/** The navigator's commands and results as the code of this package names them. */
typealias NavigationCommand = app.navigation2.NavRouteCommand

typealias PopBackCommand = app.navigation2.NavRouteCommand

typealias NavigationResultSpec = app.navigation2.NavigationResult

/** Called with options instead of a pop target, a NavigationCommand navigates forward. */
fun NavigationCommand(route: String, navOptions: NavOptions?, navigatorExtras: androidx.navigation.Navigator.Extras?): NavCommand =
  NavCommand(route, navOptions, navigatorExtras)
