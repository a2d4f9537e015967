// Stands in for kotlinx.coroutines' internal ContextScope (a CoroutineScope of a context) under the name the app's Java code gives it.
package scopes

import kotlin.coroutines.CoroutineContext

class ContextScope(override val coroutineContext: CoroutineContext) : async.CoroutineScope
