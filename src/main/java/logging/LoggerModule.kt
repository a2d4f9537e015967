package logging

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** The module of the Google Pay launcher's work context and logger. */
class LoggerModule(@JvmField val kind: Int) {

    fun workContext(): CoroutineContext = Dispatchers.IO
}
