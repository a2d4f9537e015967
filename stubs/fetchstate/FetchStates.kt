// Stands in for AndroidX Paging's LoadState and ItemSnapshotList under the names the rent package's paged list gives them.
package fetchstate

/** How a paged list's load stands. */
sealed class FetchState

/** The load is done. */
object SuccessFetchState : FetchState()

/** A page is loading. */
object LoadingFetchState : FetchState()

/** The load stopped with [error]. */
class IdleFetchState(val error: Throwable) : FetchState()

/** The items loaded so far. */
class ListState(val items: List<Any?>) {
    fun count(): Int = items.size
}
