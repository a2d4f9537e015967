package app.endride

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.compose.bridge.DialogFactory
import app.dispatch.MultiTypeHandler
import app.location2.LocationObserver
import app.navigation2.Navigator
import app.navigation2.RouteArguments
import app.ride.navigation.NavigationRouteAction
import data.ApiClient
import data.Preferences
import dispatchers.AppDispatchers
import events.EventRouter
import flowbuilders.ResultFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import session.SessionStore
import tormevan.app.ui.screens.endride.EndRideArgs
import tormevan.app.ui.screens.endridephoto.EndRidePhotoArgs
import tormevan.core.ui.screens.apierror.DialogArgs
import tormevan.rider.data.vehicle.VehicleStatusEndingRideResponse
import java.io.File
import java.net.URLDecoder
import kotlin.coroutines.Continuation

/**
 * The end-ride screen of the vehicle of the route's arguments: ends the ride where the rider is,
 * after the photos of where the vehicle is parked when the backend asks for them (the args' items).
 */
open class EndRideViewModel(
    savedStateHandle: SavedStateHandle,
    val eventRouter: EventRouter,
    val locationProvider: LocationObserver,
    val sessionStore: SessionStore,
    @JvmField val navigator: Navigator,
    val apiClient: ApiClient,
    val requestRunner: MultiTypeHandler,
    val preferences: Preferences,
    val dispatchers: AppDispatchers,
) : ViewModel() {

    @JvmField
    val args: EndRideArgs = com.squareup.moshi.Moshi.Builder().build().adapter(EndRideArgs::class.java).fromJson(
        URLDecoder.decode(savedStateHandle.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set"), "utf-8"),
    )!!

    /** True while the ride is being ended. */
    @JvmField
    val isLoading = vg.Q0_2(MutableStateFlow(false))

    /** [isLoading], under the name that the screen's completion step sets it by. */
    val _loading: MutableStateFlow<Boolean> get() = isLoading

    /** While [scope] lives, the photos that the photo screen hands back end the ride with them. */
    fun collectPhotos(scope: CoroutineScope) {
        val results = navigator.backStackEntryFor(ROUTE)
        scope.launch {
            results.getStateFlow<EndRidePhotosResult?>(EndRidePhotosResult.KEY, null).collect { result ->
                if (result != null) {
                    results[EndRidePhotosResult.KEY] = null
                    isLoading.value = true
                    EndRideRequestLambda(this@EndRideViewModel, null, null, result.paths).invoke(this)
                }
            }
        }
    }

    companion object {
        const val ROUTE = "endRideRoute/{argumentPlaceholder}"
    }
}

/** What the photo screen hands back to the end-ride screen: the files of the photos taken, one per item. */
data class EndRidePhotosResult(@JvmField val paths: List<String>) {
    companion object {
        const val KEY = "EndRidePhotosResult"
    }
}

/**
 * The end request of the end-ride screen: the photos at [photoPaths] are uploaded first, then the
 * ride on the args' vehicle ends where the rider was last seen with their ids. An ended ride goes
 * back to home with its result and the backend's message; photos still asked for open the photo
 * screen; a refusal is shown. The loading flag drops however it ends.
 */
class EndRideRequestLambda @JvmOverloads constructor(
    private val viewModel: EndRideViewModel,
    private val context: Any?,
    completion: Continuation<*>?,
    private val photoPaths: List<String> = emptyList(),
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val args = viewModel.args
        val location = viewModel.locationProvider.location.value
        try {
            val photoIds = photoPaths.map { path ->
                ResultFlow({ viewModel.apiClient.uploadPhoto(File(path).asRequestBody("image/jpeg".toMediaType())) }, Dispatchers.IO, null, { throw it })
                    .flow.first().id
            }
            val response: VehicleStatusEndingRideResponse = ResultFlow(
                { viewModel.apiClient.endRideWithPhotos(args.vehicleId, location?.latitude, location?.longitude, photoIds.joinToString(",")) },
                Dispatchers.IO,
                null,
                { throw it },
            ).flow.first()
            when {
                response.status == "RIDE_ENDED" -> {
                    viewModel.navigator.setResult("EndRideNavigationResult", "homeRoute", EndRideNavigationResult(args.vehicleId, args.type))
                    NavigationRouteAction(0, viewModel, EndRideViewModel::class.java, "close", "close()V", 0, 6).invoke()
                    response.message?.let { viewModel.navigator.dispatchCommand(DialogFactory.dialogCommand(DialogArgs(it))) }
                }
                response.endRideRequired == true && !response.items.isNullOrEmpty() -> viewModel.navigator.navigate(
                    RouteArguments.command(EndRidePhotoArgs.ROUTE, EndRidePhotoArgs(args.fromSharing, response.items, args.name, args.vehicleId)),
                )
                else -> viewModel.navigator.dispatchCommand(DialogFactory.dialogCommand(DialogArgs(response.message ?: "")))
            }
        } catch (error: Exception) {
            if (error is kotlinx.coroutines.CancellationException) throw error
            viewModel.requestRunner.showError(error)
        } finally {
            viewModel.isLoading.value = false
        }
    }
}
