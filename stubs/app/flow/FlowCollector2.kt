// Kept name for kotlinx.coroutines' FlowCollector as the app's Java code implements it.
package app.flow

interface FlowCollector2 : kotlinx.coroutines.flow.FlowCollector<Any?>
