// Kept name for the identity that the shrunk Kotlin code wraps a flow in before operating on it (kotlinx.coroutines' Flow itself).
package app.flow

import kotlinx.coroutines.flow.Flow

object FlowBridge {
  fun <T> toFlow(flow: Flow<T>): Flow<T> = flow
}
