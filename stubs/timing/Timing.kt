// Kept names for kotlinx.coroutines' CoroutineScope (TaskScope) and delay (Delays.delay) as Stripe Link's sign-up code names them.
package timing

typealias TaskScope = kotlinx.coroutines.CoroutineScope

object Delays {
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
