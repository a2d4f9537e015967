package subscriptions

import androidx.lifecycle.ViewModel
import app.navigation2.NavRouteCommand
import app.navigation2.Navigator

/** The view model of the subscriptions' questions and answers (subscriptionsFaqRoute). */
class SubscriptionsViewModel(@JvmField val navigator: Navigator) : ViewModel() {

    /** Closes the questions and answers, back to the subscriptions. */
    fun onBackClick() {
        navigator.dispatchCommand(NavRouteCommand("subscriptionsFaqRoute", true))
    }
}
