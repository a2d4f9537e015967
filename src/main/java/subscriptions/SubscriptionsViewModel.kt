package subscriptions

import androidx.lifecycle.ViewModel
import app.navigation2.Navigator

/** The subscriptions list's view model: the least that the merged screen actions read (its navigator). */
class SubscriptionsViewModel(@JvmField val navigator: Navigator) : ViewModel()
