package app.navigation.routes

/** The result keys as the code of this package names them. */
object NavigationResult {
  @JvmField val NoCameraFoundNavigationResult = NavigationResultKey.NoCameraFoundNavigationResult
}
