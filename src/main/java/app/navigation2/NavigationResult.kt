package app.navigation2

/**
 * A value that a screen hands back: stored under [key] in the saved state of the entry of [route],
 * or, without a route, of the entry that the closing screen returns to.
 */
class NavigationResult(
  val key: String,
  val route: String?,
  val value: Any?,
)
