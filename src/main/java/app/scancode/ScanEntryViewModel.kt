package app.scancode

import androidx.lifecycle.ViewModel
import app.navigation2.Navigator

/**
 * A screen in front of the code scanner. Its screen and the factory case that makes it are not in
 * the first commit; the route actions (app.rent.RouteNavigator's last case) close the scanner.
 */
class ScanEntryViewModel(@JvmField val navigator: Navigator) : ViewModel()
