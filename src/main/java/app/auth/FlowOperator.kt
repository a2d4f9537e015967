/*
 * A Flow whose collect behaviour is picked by kind. Most kinds collect the single upstream flow in
 * target through an OperatorCollector, which carries a per-kind code and context. Kinds 4 and 5
 * act on an upstream failure that D0_2.i returns, using the context lambda. Kinds 6, 7 and 9 treat
 * target as an array of flows handed to wg.b_2.a.
 */
package app.auth

import Ai.J_2
import Sd.V_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import vg.D0_2
import vg.t0_2

class FlowOperator(val kind: Int, val target: Any?, val context: Any?) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (target as Flow<Any?>).collect(OperatorCollector(0, collector, context))
            1 -> (target as Flow<Any?>).collect(OperatorCollector(6, collector, context))
            2 -> (target as Flow<Any?>).collect(OperatorCollector(13, collector, context))
            3 -> (target as Flow<Any?>).collect(OperatorCollector(22, collector, context))
            4 -> {
                // Hands a failure of the upstream flow to the handler
                val cause = D0_2.i(target as Flow<Any?>, collector) as Throwable?
                if (cause != null) {
                    (context as suspend (FlowCollector<Any?>, Throwable) -> Any?)(collector, cause)
                }
            }
            5 -> {
                // Re-collects the upstream flow while the predicate allows another attempt
                var retryIndex = 0L
                while (true) {
                    // A null result ends collect normally; a Throwable goes on to the predicate.
                    val cause = D0_2.i(target as Flow<Any?>, collector) as Throwable? ?: return
                    // The predicate gets the failure and the attempt index, which is 0 on the
                    // first failure; false rethrows the failure and true collects the upstream
                    // again.
                    if (!((context as suspend (FlowCollector<Any?>, Throwable, Long) -> Any?)(collector, cause, retryIndex) as Boolean)) {
                        throw cause
                    }
                    retryIndex += 1L
                }
            }
            6 -> wg.b_2.a(t0_2.l, J_2(null, context, 10), collector, target as Array<Flow<Any?>>)
            7 -> wg.b_2.a(t0_2.l, J_2(null, context, 11), collector, target as Array<Flow<Any?>>)
            8 -> (target as Flow<Any?>).collect(OperatorCollector(27, collector, context))
            9 -> {
                val flows = target as Array<Flow<Any?>>
                // Unlike kinds 6 and 7, the first argument here is V_2(flows, 18) instead of
                // t0_2.l.
                wg.b_2.a(V_2(flows, 18), J_2(null, context, 13), collector, flows)
            }
            10 -> (target as Flow<Any?>).collect(OperatorCollector(28, collector, context))
            else -> (target as Flow<Any?>).collect(OperatorCollector(29, collector, context))
        }
    }
}
