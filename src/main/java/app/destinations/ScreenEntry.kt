package app.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/** A route's screen: what the navigation host shows for the route's back stack entry. */
class ScreenEntry(val content: @Composable (NavBackStackEntry) -> Unit)
