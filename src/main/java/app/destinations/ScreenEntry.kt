package app.destinations

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import app.activity.AppComponent
import tormevan.app.RiderApp

/** A route's screen: what the navigation host shows for the route's back stack entry. */
class ScreenEntry(val content: @Composable (NavBackStackEntry) -> Unit)

/** The app's component, which builds the screens' view models and what they use. */
@Composable
fun appComponent(): AppComponent = (LocalContext.current.applicationContext as RiderApp).component
