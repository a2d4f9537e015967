// Stand-in for a Material 3 state that the shrunk code names D0.I0_2 (not identified): j, the flow of its changes, which a suspend lambda collects with D0.k3_2, and the value that k3_2 sets.
package D0

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class I0_2(flow: Flow<Any?>) {
    var value by mutableFloatStateOf(0f)

    @JvmField
    val j = Changes(flow)

    /** The state's flow, collected with an explicit continuation as the shrunk suspend lambda does. */
    class Changes(private val flow: Flow<Any?>) {
        fun collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
            flow::collect.startCoroutineUninterceptedOrReturn(collector, continuation)
    }
}

/** The collector of [I0_2]'s changes: each change sets the state's value to [target]. */
class k3_2(private val state: I0_2, private val target: Float, @Suppress("UNUSED_PARAMETER") kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.value = target
    }
}
