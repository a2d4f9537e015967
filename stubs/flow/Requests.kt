// Stand-ins for a shrunk flow-merge step of the merged ParcelHolder: DataRequest (one upstream's request), InnerRequest (its collection in a scope), FailureException (the abort of a holder's collection, with its owner).
package flow

class DataRequest(@JvmField val upstream: kotlinx.coroutines.flow.Flow<*>)

class FailureException(@JvmField val owner: Any?) : kotlinx.coroutines.CancellationException("Flow was aborted, no more elements needed")

class InnerRequest(private val owner: Any?, private val index: Int, private val request: DataRequest, completion: Any?) :
  suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    request.upstream.collect {}
  }
}
