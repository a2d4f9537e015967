package navigator

/** The navigator's commands as the view models of this package name them. */
typealias PopBackStackCommand = app.navigation2.NavRouteCommand

typealias NavigateCommand = app.navigation2.NavCommand

typealias NavControllerCommand = app.navigation2.NavigationAction

/** A nav-controller step that the shrunk code merged into a state lambda (a_2), as a command. */
fun NavControllerCommand(step: io.intercom.android.sdk.blocks.messengercard.a_2) =
  app.navigation2.NavigationAction({ controller -> step(controller) })
