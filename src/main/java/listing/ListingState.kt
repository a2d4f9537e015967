package listing

import kotlinx.coroutines.CoroutineScope

/** A list's items and the scope their work runs in, as a list's holder is handed them (app.auth.FlowDispatcher, kind 24). */
class ListingState(val scope: CoroutineScope, val items: List<*>)
