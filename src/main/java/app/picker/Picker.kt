package app.picker

import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** A list to pick one entry from: the index picked, null before the first pick. */
class PickerViewModel : ViewModel() {
    private val selectedIndex = MutableStateFlow<Int?>(null)
    val selected: StateFlow<Int?> = selectedIndex.asStateFlow()

    fun select(index: Int) {
        selectedIndex.value = index
    }
}

/** Picks the entry at [index] in the view model's scope. */
class PickerSelectCoroutine(private val viewModel: PickerViewModel, private val index: Int) : suspend (CoroutineScope) -> Unit {
    /** As the merged actions make it, with the continuation of a compiled suspend lambda (none). */
    @Suppress("UNUSED_PARAMETER")
    constructor(viewModel: PickerViewModel, index: Int, completion: Continuation<*>?) : this(viewModel, index)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.select(index)
    }
}
