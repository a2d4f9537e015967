// Kept name for kotlinx.coroutines' CoroutineDispatcher as the payment sheet's Java code types it (coroutines.Dispatcher is one).
package coroutines

abstract class CoroutineDispatcher : kotlinx.coroutines.CoroutineDispatcher()
