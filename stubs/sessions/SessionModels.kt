// Stand-ins for the models behind Stripe's payment sheet's screens: a session (its scope, its message's state, whether it is busy), an action repository and a text screen's model, and the primary button's default style.
package sessions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class SessionModel(@JvmField val scope: CoroutineScope, @JvmField val state: StateFlow<Any?>, @JvmField val busy: Boolean)

class ActionRepository(@JvmField val scope: CoroutineScope, @JvmField val state: StateFlow<Any?>)

class TextModel(@JvmField val scope: CoroutineScope, @JvmField val text: String)

/** The primary button's look when a screen gives none. */
object DefaultButtonStyle
