package app.navigation2

import kotlinx.coroutines.flow.first

/** Logs the navigator's back stack with [BackStackLogger]. */
object BackStackLogging {
    /** Waits until the navigator has its controller, then logs each back stack entry it shows. */
    @JvmStatic
    suspend fun collect(navigator: Navigator) {
        navigator.readyState.first { it == true }
        navigator.navController.currentBackStackEntryFlow.collect(BackStackLogger.instance)
    }
}
