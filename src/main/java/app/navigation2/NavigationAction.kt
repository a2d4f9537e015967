package app.navigation2

import androidx.navigation.NavHostController

/** Runs [action] on the NavController that the screens are shown in, then [then], if given. */
class NavigationAction(
  val action: (NavHostController) -> Unit,
  val then: (() -> Unit)? = null,
) : NavigationEventBase()
