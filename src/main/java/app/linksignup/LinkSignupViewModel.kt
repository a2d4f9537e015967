package app.linksignup

import androidx.lifecycle.ViewModel
import app.linkevents.LinkEvent
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Link's inline sign-up: whether its form is expanded. The payment sheet's stand-in offers no Link,
 * so nothing makes it; the route actions (app.rent.RouteNavigator 21) expand and collapse the form,
 * reporting the first expansion.
 */
class LinkSignupViewModel(@JvmField val eventsReporter: LinkEventsReporter) : ViewModel() {
    val viewState = MutableStateFlow(LinkSignupViewState(false))

    /** Whether the form was expanded once already. */
    var hasExpanded = false
}

/** What the sign-up shows: whether its form is expanded. */
data class LinkSignupViewState(val isExpanded: Boolean)

/** Where Link's events go: logged. */
class LinkEventsReporter {
    fun track(event: LinkEvent, params: Map<String, Any?>?) {
        android.util.Log.d("LinkEvents", event.name + (params ?: emptyMap<String, Any?>()))
    }
}
