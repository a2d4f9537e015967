/*
 * Waits 500 ms, then writes CalendarDay(index, selected) into the view model's selection. invoke
 * builds a fresh emitter per call, so each run starts at label 0.
 */
package app.carlist

import base.CalendarDay
import base.UnitValue
import concurrency.Delays
import kotlin.coroutines.Continuation
import coroutines.CoroutineLambda
import intrinsics.SuspendMarker
import support.ResultChecks

class DelayedSelectionEmitter(
    val index: Int,
    val viewModel: CarListViewModel,
    continuation: Continuation<*>?,
    val selected: Int?
) : CoroutineLambda(1, continuation), Function1<Any?, Any?> {
    var label = 0

    override fun create(
        continuation: Continuation<*>
    ): Continuation<*> = DelayedSelectionEmitter(
        index,
        viewModel,
        continuation,
        selected
    )

    override fun invoke(p1: Any?): Any? =
        (create(p1 as Continuation<*>) as DelayedSelectionEmitter).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val suspendResult = SuspendMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // Set before delaying so that a resume after the delay enters case 1.
                label = 1
                if (Delays.delay(
                        500L,
                        this
                    ) === suspendResult
                ) return suspendResult
            }

            // After the resume, any failure is rethrown; otherwise control continues to the
            // selection update.
            1 -> ResultChecks.throwOnFailure(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val selection = viewModel.selection
        // For index 2 and selected null, the selection becomes CalendarDay(2, null).
        val value = CalendarDay(index, selected)
        selection.updateState(null, value)
        return UnitValue.INSTANCE
    }
}
