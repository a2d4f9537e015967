package tormevan.app

import app.navigation2.NavCommand
import app.navigation2.RouteArguments
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import session.SessionKeys
import tormevan.app.features.SecondActivity

/**
 * The program's start for job tests: the backend stand-in at the app's `api_base_url`,
 * SecondActivity launched as the program launches it, and the app's own Navigator for routes
 * that no tap on the open screens reaches.
 */
object AppStart {

  val app get() = RuntimeEnvironment.getApplication() as RiderApp

  /** Starts the backend and SecondActivity; with [session], as a rider who has logged in. */
  fun launch(session: Boolean = false): Screen {
    BackendServer.start(app.getString(R.string.api_base_url))
    if (session) runBlocking { app.component.sessionStoreProvider.get().edit { it[SessionKeys.TOKEN] = "rider-token" } }
    return Screen(Robolectric.buildActivity(SecondActivity::class.java).setup().get())
  }

  /** Launches with a session and waits for home. */
  fun home(): Screen = launch(session = true).also { screen ->
    screen.await("home follows the splash") { screen.texts().containsAll(listOf("Taxi", "Sharing", "Rental")) }
  }

  /** Opens a route through the app's Navigator; [args] fill its `{argumentPlaceholder}`. */
  fun open(route: String, args: Any? = null) = navigate(
    if (args == null) NavCommand(route, null, null) else RouteArguments.command(route, args),
  )

  fun navigate(command: NavCommand) = app.component.navigatorProvider.get().navigate(command)
}

/** Lets the screen settle until [condition] holds, or fails with what the screen shows. */
fun Screen.await(what: String, condition: () -> Boolean) {
  repeat(100) {
    settle()
    if (condition()) return
    Thread.sleep(20)
  }
  throw AssertionError("$what; the screen shows:\n${describe()}")
}
