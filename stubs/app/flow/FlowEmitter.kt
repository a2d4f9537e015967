// Kept name for kotlinx.coroutines' FlowCollector as the sharing home's Java continuation calls it.
package app.flow

interface FlowEmitter : kotlinx.coroutines.flow.FlowCollector<Any?>
