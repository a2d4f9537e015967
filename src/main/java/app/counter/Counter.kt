package app.counter

import androidx.lifecycle.ViewModel
import app.rent.ActionHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

/** A counter's state: how far it has counted. */
data class CounterState(@JvmField val counter: Int = 0) {
    companion object {
        /**
         * copy as the merged steps call it, with the defaults mask of the compiled code: bit 3 set
         * keeps the counter; the other values are not part of this state.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copy(
            state: CounterState,
            first: Int,
            second: Any?,
            counter: Int,
            third: Boolean,
            fourth: Boolean,
            fifth: Boolean,
            sixth: Boolean,
            mask: Int,
        ): CounterState = if (mask and 8 != 0) state else state.copy(counter = counter)
    }
}

/** Counts up, one step at a time. */
class CounterViewModel : ViewModel() {
    private val mutableState = MutableStateFlow(CounterState())
    val state: StateFlow<CounterState> = mutableState.asStateFlow()

    /** One step up (app.rent.ActionHandler, kind 28). */
    fun increment() {
        mutableState.update { ActionHandler(28, it).invoke(it) as CounterState }
    }
}

/** While its scope lives, the counter steps up once a second. */
class CounterCoroutine(private val viewModel: CounterViewModel) : suspend (CoroutineScope) -> Unit {
    /** As the merged actions make it, with the continuation of a compiled suspend lambda (none). */
    @Suppress("UNUSED_PARAMETER")
    constructor(viewModel: CounterViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(1000L)
            viewModel.increment()
        }
    }
}
