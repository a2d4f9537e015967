package app.navigation2

import androidx.navigation.NavOptions

/** Navigates to [route] with [options] (single top, pop-up target, restore state). */
class NavCommand(
  val route: String,
  val options: NavOptions?,
  val navigatorExtras: androidx.navigation.Navigator.Extras?,
) : NavigationEventBase()
