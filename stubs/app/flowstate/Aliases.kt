// Kept name for kotlinx.coroutines' StateFlow, as the merged holder hands out the state beside its events.
package app.flowstate

typealias StateHolder = kotlinx.coroutines.flow.StateFlow<Any?>
