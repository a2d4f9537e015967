// Kept name for the coroutine dispatcher that the payment sheet's Dagger module provides for its work and UI contexts; hands on to kotlinx's Dispatchers.IO.
package scheduling

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class TaskDispatcher : CoroutineDispatcher() {
  override fun dispatch(context: CoroutineContext, block: Runnable) {
    Dispatchers.IO.dispatch(context, block)
  }
}
