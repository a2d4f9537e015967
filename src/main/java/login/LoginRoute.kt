package login

import app.navigation2.NavCommand
import app.navigation2.RouteArguments

/** Opens the log-in screen. */
val LoginRoute = NavCommand("loginRoute", RouteArguments.singleTop, null)
