// Stands in for kotlinx.coroutines' internal ContextScope (a CoroutineScope of a context) under the name the app's Java composables cast the composition's scope to.
package scope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ContextScope(override val coroutineContext: CoroutineContext) : CoroutineScope
