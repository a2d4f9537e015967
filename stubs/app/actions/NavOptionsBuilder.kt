// Kept names for androidx.navigation's NavOptionsBuilder and PopUpToBuilder as the app's Java code fills them field by field (or NavOptions.Builder's setPopUpTo); build makes the NavOptions.
package app.actions

class NavOptionsBuilder {
  @JvmField var singleTop = false
  @JvmField var restoreState = false
  @JvmField var popUpToRoute: String? = null
  @JvmField var popUpToId = -1
  @JvmField var popUpToInclusive = false
  @JvmField var popUpToSaveState = false

  /** Pops up to the destination [id] (none when -1), that one too when [inclusive], keeping the popped state when [saveState]. */
  fun setPopUpTo(id: Int, inclusive: Boolean, saveState: Boolean): NavOptionsBuilder {
    popUpToId = id
    popUpToInclusive = inclusive
    popUpToSaveState = saveState
    return this
  }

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
