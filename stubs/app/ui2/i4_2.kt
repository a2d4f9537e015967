// Kept name for androidx.navigation's NavDestination.Companion as the shrunk code calls it: a = createRoute (the route's internal form, whose hash is the destination's id).
package app.ui2

import androidx.navigation.NavDestination

object i4_2 {
  @JvmStatic
  fun a(route: String?): String = NavDestination.createRoute(route)
}
