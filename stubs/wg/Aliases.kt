// Stand-in for kotlinx.coroutines' SafeCollector (internal to it) as the shrunk code reads it: r = the context its flow was collected in.
package wg

import kotlin.coroutines.CoroutineContext

class y_2(@JvmField val r: CoroutineContext)
