package app.polling

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Asks [request] on [dispatcher] again and again, [periodSeconds] apart, while [results] is
 * collected: each answer goes to [response], then to the collector. [onStart] and [onFinish] run
 * around each request; an action dispatched to the job makes it ask again at once.
 */
class PollingJob<T>(
    private val request: suspend () -> T,
    private val dispatcher: CoroutineDispatcher,
    first: T?,
    private val response: suspend (T) -> Unit,
    private val periodSeconds: Int,
) {
    var onStart: (suspend () -> Unit)? = null
    var onFinish: (suspend () -> Unit)? = null

    /** The action dispatched last, for the request to read. */
    @Volatile
    var lastAction: Any? = first
        private set

    private val wakeUp = Channel<Unit>(Channel.CONFLATED)

    val results: Flow<T> = channelFlow {
        while (true) {
            onStart?.invoke()
            val answer = try {
                withContext(dispatcher) { request() }
            } finally {
                onFinish?.invoke()
            }
            response(answer)
            send(answer)
            withTimeoutOrNull(periodSeconds * 1000L) { wakeUp.receive() }
        }
    }

    fun dispatch(action: Any?) {
        lastAction = action
        wakeUp.trySend(Unit)
    }
}
