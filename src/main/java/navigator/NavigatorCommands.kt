package navigator

/** The navigator's commands as the view models of this package name them. */
typealias PopBackStackCommand = app.navigation2.NavRouteCommand

typealias NavigateCommand = app.navigation2.NavCommand

typealias NavControllerCommand = app.navigation2.NavigationAction
