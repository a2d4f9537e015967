package navigation

import app.navigation.routes.NavigationResultKey

/** The result keys as the code of this package names them. */
object NavigationResult {
  @JvmField val ScanCodeNavigationResult = NavigationResultKey.ScanCodeNavigationResult
}
