// Stand-in for the model behind Stripe's payment sheet's closeable screen: its scope and its message's state.
package details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class SourceModel(@JvmField val scope: CoroutineScope, @JvmField val state: StateFlow<Any?>)
