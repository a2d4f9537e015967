/*
 * Suspending two-argument lambda that makes one call with the lifecycle owner,
 * Lifecycle.State.CREATED and a ViewModelCollector for the view model, then returns Unit once that
 * call completes. [label] is 0 before the call and 1 when a suspended call resumes.
 */
package app.carlist

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.w0_2
import androidx.lifecycle.Lifecycle
import base.UnitValue
import callbacks.SuspendFunction2
import kotlin.coroutines.Continuation
import coroutines.CoroutineLambda
import intrinsics.SuspendMarker
import support.ResultChecks

class LifecycleStateCollector(
    val lifecycleOwner: LifecycleOwner,
    val viewModel: CarListViewModel,
    continuation: Continuation<*>?
) : CoroutineLambda(2, continuation), SuspendFunction2<Any?, Any?, Any?> {
    var label = 0

    /**
     * The value argument is ignored; the new instance gets only the owner, the view model and the
     * completion.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<*> = LifecycleStateCollector(
        lifecycleOwner,
        viewModel,
        completion
    )

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? = (create(
        p1,
        p2 as Continuation<*>
    ) as LifecycleStateCollector).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val suspendResult = SuspendMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val state = Lifecycle.State.CREATED
                // A new collector is built on each run, with a null continuation.
                val block = ViewModelCollector(viewModel, null)
                label = 1
                if (w0_2.m(lifecycleOwner, state, block, this) === suspendResult) {
                    return suspendResult
                }
            }

            // A failed resume is rethrown here; otherwise the lambda finishes with Unit.
            1 -> ResultChecks.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitValue.INSTANCE
    }
}
