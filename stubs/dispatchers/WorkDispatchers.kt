// Kept name for kotlinx.coroutines' Dispatchers.IO as address.CallbackDispatcher reads it.
package dispatchers

import kotlinx.coroutines.Dispatchers

object WorkDispatchers {
    val io get() = Dispatchers.IO
}
