package app.carlist

import base.CalendarDay
import booking.BookingSuccessPage
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import retrofit2.Response
import tormevan.rider.data.rent.AvailableBookingBody

/**
 * The backend call of the car list's check: whether vehicle model [position] can be booked for the
 * booking of [page], picked up at zone [pageNumber] where it waits elsewhere.
 */
class BookingRequestBlock(
    val pageNumber: Int?,
    val viewModel: CarListViewModel,
    val position: Int,
    val page: BookingSuccessPage,
    completion: Continuation<*>?,
) : suspend () -> Response<*> {
    override suspend fun invoke(): Response<*> {
        val model = (page.cars.cars + page.cars.closestAvailableCars).first { it.id == position && it.location?.id == pageNumber }
        val body = AvailableBookingBody(
            pickupLocation = pageNumber ?: page.pickupLocationId,
            returnLocation = page.returnLocationId,
            pickupDate = page.pickupDate,
            returnDate = page.returnDate,
            modelId = position,
            addons = emptyList(),
            fleetId = model.fleetId,
        )
        return viewModel.bookingSource.availableBooking(body)
    }
}

/**
 * The error step of the car list's check: the row is no longer selected, and the failure is left
 * for the runner to show.
 */
class LoadCompletionHandler(val viewModel: CarListViewModel, completion: Continuation<*>?) : suspend (Throwable) -> Any? {
    override suspend fun invoke(error: Throwable): Any? {
        viewModel.selection.value = CalendarDay(null, null)
        return false
    }
}

/**
 * While the car list is shown, keeps its cars those of the latest search of the rental home; a
 * suspend block in its compiled form (scope, continuation).
 */
class ViewModelCollector(val viewModel: CarListViewModel, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val collect: suspend () -> Unit = {
            viewModel.bookingSource.observe().collect { page ->
                viewModel.state = CarListState(page.pickupLocationId, page.cars)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return collect.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** What the car list hands back to the rental home: the booking checked, and its pickup zone. */
typealias CarListResultItem = CarListResult

/** The car list's check under the names its click reference gives the steps. */
typealias LoadRequest = DelayedSelectionEmitter
typealias LoadResultHandler = PageLoadRoutine
typealias LoadErrorHandler = BookingResultHandler

/** The reference that the car list screen hands its rows: the merged references' case 0, the row's tap. */
typealias CarListFunctionRef = ReceiverInvoker
