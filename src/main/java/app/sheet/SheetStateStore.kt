package app.sheet

import app.sheetresources.ResourceFactory
import app.ui.systembars.EmailState
import kotlinx.coroutines.flow.MutableStateFlow

/** What every state of the payment sheet's store carries: whether it takes input, is busy, is selected, and its text. */
interface SheetStoreState {
    val isEnabled: Boolean
    val isProcessing: Boolean
    val isSelected: Boolean
    val text: String?
}

/** The sheet after a link was opened: the [url] and the flags carried over. */
class Event(
    val url: String,
    override val isEnabled: Boolean,
    override val isProcessing: Boolean,
    override val isSelected: Boolean,
) : SheetStoreState {
    override val text: String? get() = null
}

/** The sheet whose loading failed with [error], showing [resources]. */
class LoadFailedState(
    val resources: Any?,
    val error: Throwable,
    override val isEnabled: Boolean,
    override val isProcessing: Boolean,
    override val isSelected: Boolean,
) : SheetStoreState {
    override val text: String? get() = null
}

/** The flags and text of a sheet state that carries them beside its own value (an e-mail the rider typed). */
class SheetFlags(
    override val isEnabled: Boolean,
    override val isProcessing: Boolean,
    override val text: String?,
    override val isSelected: Boolean,
) : SheetStoreState

/** The payment sheet's state: the current one is in [flow]; its flags and text are read through. */
class SheetStateStore(initial: SheetStoreState, val resourceFactory: Any? = ResourceFactory()) {
    val flow = MutableStateFlow<Any>(initial)

    private var flags: SheetStoreState = initial

    val isEnabled: Boolean get() = flags.isEnabled
    val isProcessing: Boolean get() = flags.isProcessing
    val isSelected: Boolean get() = flags.isSelected
    val text: String? get() = flags.text

    /** Makes [value] the current state; an e-mail state brings its flags along. */
    fun set(value: Any) {
        flags = value as? SheetStoreState ?: (value as? EmailState)?.sheet ?: flags
        flow.value = value
    }
}
