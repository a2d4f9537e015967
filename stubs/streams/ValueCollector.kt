// Kept name for kotlinx.coroutines' FlowCollector as the app's merged lambdas name it.
package streams

typealias ValueCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
