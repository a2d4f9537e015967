/*
 * Collects the flow in state.j as a suspending body, passing each emission to a D0.k3_2 collector
 * built from state and targetValue, and returns Unit when collection ends. invoke makes a fresh
 * copy through create and starts it, and label records whether invokeSuspend is starting or
 * resuming.
 */
package app.compose.lambdas

import app.compose.bridge.q4
import kotlin.coroutines.Continuation

class CollectFlowSuspend(
    @JvmField val targetValue: Float,
    @JvmField val state: D0.I0_2?,
    completion: Continuation<Any?>?,
) : ag.i_2(2, completion), hg.d_2 {
    @JvmField var label: Int = 0

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val state = this.state
        return CollectFlowSuspend(targetValue, state, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>?) as CollectFlowSuspend).invokeSuspend(Tf.y_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = Zf.a_2.COROUTINE_SUSPENDED
        val label = this.label
        val unit = Tf.y_2.a
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            q4.c(result)
        } else {
            q4.c(result)
            this.label = 1
            val state = this.state!!
            val collected = state.j.collect(D0.k3_2(state, targetValue, 0), this)
            // A suspension marker from collect is passed up so the caller waits; on resumption the
            // label 1 branch runs and returns Unit.
            if ((if (collected != suspended) unit else collected) == suspended) {
                return suspended
            }
        }
        return unit
    }
}
