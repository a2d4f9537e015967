package routing

/** Where the main screen's navigation starts. */
class NavigationState(val startDestination: String)
