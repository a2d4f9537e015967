// Stands in for AndroidX Paging Compose's LazyPagingItems under the name the rent package's paged list gives it.
package fetchitems

import androidx.compose.runtime.State
import fetchstate.FetchState
import fetchstate.ListState

/** A paged list's items loaded so far ([itemSnapshot]) and how its loads stand ([loadState]). */
class FetchStateHolder(val itemSnapshot: State<ListState>, val loadState: LoadStates) {
    /** How the first load ([refresh]) and the load of a further page ([append]) stand. */
    class LoadStates(val refresh: FetchState, val append: FetchState)
}
