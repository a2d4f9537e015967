package app.rent

import kotlinx.coroutines.CoroutineScope

/**
 * Inoltra a [onEvent] ogni evento emesso dal view model.
 */
internal fun ResultCollector(
    viewModel: RentCalendarViewModel,
    onEvent: (Any?) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    viewModel.events.collect { onEvent(it) }
}
