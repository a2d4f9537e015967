package flowutil

import kotlinx.coroutines.flow.Flow
import mapping.IndexedFlowMapper

object FlowHelpers {
  /** The stored preferences, empty where they can't be read. */
  @JvmStatic
  fun adapt(data: Flow<*>): IndexedFlowMapper = IndexedFlowMapper(12, data, null)
}
