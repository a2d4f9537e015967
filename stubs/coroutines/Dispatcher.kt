// Keeps the name that the app's Java code types kotlinx.coroutines' CoroutineDispatcher with: hands each block on to the dispatcher it wraps.
package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

class Dispatcher(private val dispatcher: CoroutineDispatcher) : coroutines.CoroutineDispatcher() {
  override fun isDispatchNeeded(context: CoroutineContext): Boolean = dispatcher.isDispatchNeeded(context)

  override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)

  override fun toString(): String = dispatcher.toString()
}
