// Kept name for kotlinx.coroutines' CoroutineScope as the merged handler's detached launch names it.
package scopes

typealias ViewScope = kotlinx.coroutines.CoroutineScope
