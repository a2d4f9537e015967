package app.taxi.classes

import app.dispatch.MultiTypeHandler
import app.map.CameraBounds
import app.navigation.routes.NavigationResultKey
import app.ui.collectNavigationResult
import flowbuilders.ResultFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.first
import taxi.RequestRideError
import taxi.RideRepository
import taxi.TaxiClassesResult
import taxi.TaxiErrorMapper
import taxi.getRouteClasses
import tormevan.core.data.DialogIcon
import tormevan.core.ui.screens.apierror.DialogArgs
import tormevan.rider.data.taxi.TaxiClassesResponseError
import tormevan.rider.data.taxi.TaxiClassesResponseSuccess
import tormevan.rider.data.taxi.TaxiRequestRideResponseError
import app.compose.bridge.DialogFactory
import kotlin.coroutines.Continuation

/** The classes of the route through [stopPlaceIds], now or for [date] and [time]. */
internal suspend fun RideRepository.getTaxiClasses(stopPlaceIds: List<String>, date: String?, time: String?): TaxiClassesResult =
    getRouteClasses(stopPlaceIds, date, time)

/**
 * Requests the ride; the success, or the error body (TaxiErrorMapper's request-ride kind), or an
 * error with the failure's message when there is no answer. The ride carries [RideRepository.rideComment].
 */
internal suspend fun RideRepository.requestRide(
    pickupPlaceId: String,
    date: String?,
    time: String?,
    vehicleClassId: String,
    paymentMethodId: String,
): RequestRideError = ResultFlow<RequestRideError>(
    { api.requestRide(pickupPlaceId, date, time, vehicleClassId, paymentMethodId, rideComment) },
    dispatcher,
    @Suppress("UNCHECKED_CAST") (TaxiErrorMapper(this, 3) as (String) -> RequestRideError?),
    { error -> TaxiRequestRideResponseError(message = error.message) },
).flow.first()

/** The request runner's launchRequest for a request whose last step is a function giving any value. */
internal fun <T> MultiTypeHandler.launchRequest(
    scope: CoroutineScope,
    onStart: suspend () -> Unit,
    block: suspend () -> T,
    onSuccess: suspend (T) -> Unit,
    onComplete: () -> Any?,
): Job = launchWith(scope, onStart, block, onSuccess, { _: Throwable -> false }, onComplete)

/** Shows that the classes are loading. */
internal class ClassesLoadStartCoroutine(private val viewModel: TaxiRequestRideViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.isLoading.value = true
    }
}

/**
 * Keeps the loaded classes (an active class stays picked, else the first active one is) and hands
 * [onLoaded] the bounds the map fits; an error shows its dialog.
 */
internal class ClassesLoadedCoroutine(
    private val viewModel: TaxiRequestRideViewModel,
    private val onLoaded: (CameraBounds?) -> Unit,
    completion: Continuation<*>?,
) : suspend (TaxiClassesResult) -> Unit {
    override suspend fun invoke(result: TaxiClassesResult) {
        when (result) {
            is TaxiClassesResponseSuccess -> {
                viewModel.classesState.value = result
                val active = result.classes.filter { it.isActive }
                if (active.none { it.id == viewModel.selectedClassId.value }) {
                    viewModel.selectedClassId.value = active.firstOrNull()?.id
                }
                onLoaded(viewModel.getCameraBounds(result))
            }
            is TaxiClassesResponseError -> viewModel.navigator.navigate(
                DialogFactory.createRoute(DialogArgs(title = result.title, icon = DialogIcon.EmojiDialogIcon(emoji = "⚠️"), message = result.message)),
            )
        }
    }
}

/**
 * The view model's small jobs: [kind] 0 reads the comment (a snapshot state, so that a flow of it
 * follows each change); kind 2 ends a classes load.
 */
internal class TaxiRequestRideLambda(private val viewModel: TaxiRequestRideViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> viewModel._comment
        2 -> {
            viewModel.isLoading.value = false
            Unit
        }
        else -> throw IllegalArgumentException("No job $kind")
    }
}

/**
 * While the screen is started, takes what the sheets opened from it hand back: the comment the
 * rider saved.
 */
internal class RequestRideStartedCoroutine(
    private val viewModel: TaxiRequestRideViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val entry = viewModel.navigator.backStackEntryFor("taxiRequestRideRoute/{argumentPlaceholder}")
        collectNavigationResult(entry, NavigationResultKey.TaxiAddCommentResult, scope) { result ->
            viewModel.setComment((result as app.comment.SaveCommentAction).comment)
        }
        awaitCancellation()
    }
}
