/*
 * Handles one booking response for the car list as a resumable coroutine: create stores the
 * response in [result], and invokeSuspend branches on its type. A success navigates to the car
 * list route carrying a CarListResultItem, waits 100 ms, then clears the selection. An error
 * response with fleets first awaits joinFleetUseCase. An error then navigates again on a RESET
 * action, shows an error dialog and clears the selection. [label] records which suspension point
 * the next resume returns to.
 */
package app.carlist

import base.CalendarDay
import base.UnitValue
import callbacks.SuspendFunction2
import concurrency.Delays
import kotlin.coroutines.Continuation
import coroutines.CoroutineLambda
import errors.RemoteApiException
import intrinsics.SuspendMarker
import app.navigation2.NavRouteCommand
import app.navigation2.NavigationResult
import tormevan.rider.data.rent.AvailableBookingResponseError
import tormevan.rider.data.rent.AvailableBookingResponseSuccess
import support.ResultChecks
import widgets.Dialogs

class BookingResultHandler(
    val viewModel: CarListViewModel,
    val selectedIndex: Int?,
    continuation: Continuation<*>?
) : CoroutineLambda(2, continuation), SuspendFunction2<Any?, Any?, Any?> {
    /**
     * 0 before the first run, 1 while the 100 ms delay is pending, 2 while joinFleetUseCase is
     * pending; any other value makes invokeSuspend throw.
     */
    var label = 0
    /**
     * Holds the booking response, not the resume value passed to invokeSuspend; it is set by
     * create, saved again before the join suspends, and read back in case 2.
     */
    var result: Any? = null

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<*> = BookingResultHandler(
        viewModel,
        selectedIndex,
        completion
    ).apply {
        result = value
    }

    /**
     * Each call builds a fresh handler for the given response, so every run starts at label 0.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? = (create(
        p1,
        p2 as Continuation<*>
    ) as BookingResultHandler).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val suspendResult = SuspendMarker.COROUTINE_SUSPENDED
        val viewModel = this.viewModel
        val booking: Any?
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                booking = this.result
                when (booking) {
                    is AvailableBookingResponseSuccess -> {
                        // If no index was given, the one in the state is used.
                        val index = selectedIndex ?: viewModel.state.selectedIndex
                        // The result item pairs the response with the chosen index; with
                        // selectedIndex null and state.selectedIndex 3, the item carries 3.
                        viewModel.navigator.navigate(
                            NavRouteCommand(
                                "carListRoute/{argumentPlaceholder}",
                                true,
                                NavigationResult(
                                    "CarListNavigationResult",
                                    null,
                                    CarListResultItem(booking, index)
                                ),
                                true
                            )
                        )
                        // Set before the call so that a resume after the delay enters case 1.
                        label = 1
                        if (Delays.delay(
                                100L,
                                this
                            ) === suspendResult
                        ) return suspendResult
                        // Reached only when the delay returned without suspending; case 1 does the
                        // same clearing after a resume.
                        viewModel.selection.updateState(null, CalendarDay(null, null))
                        return UnitValue.INSTANCE
                    }

                    is AvailableBookingResponseError -> {
                        val fleets = booking.fleets
                        // A null fleets list skips the join and falls through to the error
                        // handling after the when, as does a join that returns without suspending.
                        if (fleets != null) {
                            // The local does not survive a suspension, so the response is parked
                            // in the field for case 2.
                            this.result = booking
                            label = 2
                            if (viewModel.joinFleetUseCase.execute(
                                    fleets,
                                    this
                                ) === suspendResult
                            ) return suspendResult
                        }
                    }

                    else -> throw RemoteApiException()
                }
            }

            1 -> {
                ResultChecks.throwOnFailure(result)
                viewModel.selection.updateState(null, CalendarDay(null, null))
                return UnitValue.INSTANCE
            }

            2 -> {
                booking = this.result
                ResultChecks.throwOnFailure(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Only error paths from case 0 or case 2 reach this point, so the cast holds.
        val finalError = booking as AvailableBookingResponseError
        if (finalError.action == "RESET") {
            viewModel.navigator.navigate(
                NavRouteCommand("carListRoute/{argumentPlaceholder}", true)
            )
        }
        Dialogs.showError(viewModel.navigator, finalError.message, finalError.title)
        val cleared = CalendarDay(null, null)
        viewModel.selection.updateState(null, cleared)
        return UnitValue.INSTANCE
    }
}
