// Kept name for kotlinx.coroutines' delay (Delays.delay) as Stripe Link's sign-up code names it.
package timing

object Delays {
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
