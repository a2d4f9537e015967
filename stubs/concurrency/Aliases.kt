// Kept name for kotlinx.coroutines' CoroutineScope as the looking-for-driver code names it.
package concurrency

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
