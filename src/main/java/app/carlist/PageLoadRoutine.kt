/*
 * Loads one page in two awaited steps. First it takes the first value of the booking source flow,
 * cast to BookingSuccessPage. Then it takes the first value of a ResultFlow built around a
 * BookingRequestBlock for that page. The second value becomes the coroutine's result. [label]
 * tells which await a resume belongs to: 1 for the booking flow, 2 for the request flow.
 */
package app.carlist

import base.UnitValue
import booking.BookingSuccessPage
import kotlin.coroutines.Continuation
import coroutines.CoroutineLambda
import flowbuilders.ResultFlow
import flows.FlowAwaiter
import intrinsics.SuspendMarker
import requests.RequestBody
import requests.RequestErrorHandler
import requests.RequestMapper
import support.ResultChecks

class PageLoadRoutine(
    val position: Int,
    val viewModel: CarListViewModel,
    continuation: Continuation<*>?,
    val pageNumber: Int?
) : CoroutineLambda(1, continuation), Function1<Any?, Any?> {
    var label = 0

    override fun create(
        continuation: Continuation<*>
    ): Continuation<*> = PageLoadRoutine(
        position,
        viewModel,
        continuation,
        pageNumber
    )

    override fun invoke(p1: Any?): Any? =
        (create(p1 as Continuation<*>) as PageLoadRoutine).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val suspendResult = SuspendMarker.COROUTINE_SUSPENDED
        val viewModel = this.viewModel
        val firstResponse: Any?
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // Only the first emission of this flow is used by this routine.
                val bookingFlow = viewModel.bookingSource.observe()
                label = 1
                firstResponse = FlowAwaiter.first(bookingFlow, this)
                if (firstResponse === suspendResult) return suspendResult
            }

            1 -> {
                ResultChecks.throwOnFailure(result)
                // After a suspension the awaited value arrives as the resume argument.
                firstResponse = result
            }

            2 -> {
                ResultChecks.throwOnFailure(result)
                // The request flow's first value comes back here and is returned unchanged.
                return result
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A first value that is not a BookingSuccessPage makes this cast throw.
        val successResponse = firstResponse as BookingSuccessPage
        val runner = viewModel.requestRunner
        // The block receives the page number, which may be null, together with the position and
        // the success page.
        val block = BookingRequestBlock(pageNumber, viewModel, position, successResponse, null)
        val body = RequestBody(runner, block, null)
        val mapper = RequestMapper(runner, 0)
        val errorHandler = RequestErrorHandler(runner, null)
        val dispatcher = runner.dispatcher
        // Body, mapper and error handler all share one runner, whose dispatcher is passed as well.
        val resultFlow = ResultFlow(body, dispatcher, mapper, errorHandler, 16)
        label = 2
        val outcome = FlowAwaiter.first(resultFlow.flow, this)
        // A value returned without suspending is returned directly, just as case 2 does after a
        // resume.
        if (outcome === suspendResult) return suspendResult
        return outcome
    }
}
