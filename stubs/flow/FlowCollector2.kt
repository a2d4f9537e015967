// Kept name for kotlinx.coroutines' FlowCollector as the app's Java code casts to it.
package flow

interface FlowCollector2 : kotlinx.coroutines.flow.FlowCollector<Any?>
