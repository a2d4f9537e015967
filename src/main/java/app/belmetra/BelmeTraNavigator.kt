package app.belmetra

import app.navigation2.NavRouteCommand
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class BelmeTraNavigator(
    private val viewModel: BelmeTraViewModel
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** The navigator for [viewModel], as a coroutine body that the launch calls. */
    constructor(viewModel: BelmeTraViewModel, continuation: Continuation<*>?) : this(viewModel)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(continuation)

    /**
     * If the flow completes without emitting, first() throws NoSuchElementException and the
     * navigation below never runs.
     */
    suspend operator fun invoke() {
        // Suspends until the first permission update arrives, then navigates.
        viewModel.dispatcher.permissionUpdated.first()
        viewModel.navigator.navigate(NavRouteCommand("belmeTraRoute/{argumentPlaceholder}", true))
    }
}
