package weblink

import androidx.lifecycle.ViewModel
import app.navigation2.Navigator

/** A web link's view model: the least that the merged actions read (its navigator, to close the web view). */
class WebRouteViewModel(@JvmField val navigator: Navigator) : ViewModel()
