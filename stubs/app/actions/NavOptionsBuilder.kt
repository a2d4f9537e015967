// Kept names for androidx.navigation's NavOptionsBuilder and PopUpToBuilder as the app's Java code fills them field by field; build makes the NavOptions.
package app.actions

class NavOptionsBuilder {
  @JvmField var singleTop = false
  @JvmField var restoreState = false
  @JvmField var popUpToRoute: String? = null
  @JvmField var popUpToId = -1
  @JvmField var popUpToInclusive = false
  @JvmField var popUpToSaveState = false

  fun build(): androidx.navigation.NavOptions {
    val builder = androidx.navigation.NavOptions.Builder().setLaunchSingleTop(singleTop).setRestoreState(restoreState)
    val route = popUpToRoute
    if (route != null) {
      builder.setPopUpTo(route, popUpToInclusive, popUpToSaveState)
    } else {
      builder.setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState)
    }
    return builder.build()
  }
}

class PopUpToBuilder {
  @JvmField var inclusive = false
  @JvmField var saveState = false
}
