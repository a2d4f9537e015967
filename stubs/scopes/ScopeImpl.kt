// Stands in for Compose's remembered coroutine scope (rememberCoroutineScope) under the name the app's Java code casts it to.
package scopes

import kotlinx.coroutines.CoroutineScope

class ScopeImpl(scope: CoroutineScope) : async.CoroutineScope, CoroutineScope by scope
