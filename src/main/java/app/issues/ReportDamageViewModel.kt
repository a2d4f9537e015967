package app.issues

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.dispatch.MultiTypeHandler
import app.location2.LocationObserver
import app.rent.ActionHandler
import app.navigation2.NavCommand
import app.navigation2.NavRouteCommand
import app.navigation2.Navigator
import app.navigation2.RouteArguments
import app.ridephoto.ReportDraveTorResult
import app.ui.LocationLatLngMapper
import data.ApiClient
import flow.StateFlowImpl
import flowbuilders.ResultFlow
import json.JsonConfig
import json.RouteSerializer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import session.SessionStore
import tormevan.app.ui.screens.reportdamage.ReportDamageArgs
import tormevan.app.ui.screens.reportdamagephoto.ReportDraveTorArgs
import tormevan.rider.data.vehicle.VehicleIssue
import tormevan.rider.data.vehicle.VehicleIssuesBody
import java.net.URLDecoder

/**
 * The damage report of a vehicle: the issue picked from those the vehicle can be reported for, a
 * description, and up to [PHOTO_SLOTS] photos; sent with the vehicle and the rider's position.
 */
class ReportDamageViewModel(
    savedStateHandle: SavedStateHandle,
    val apiClient: ApiClient,
    @JvmField val navigator: Navigator,
    val sessionStore: SessionStore,
    val requestRunner: MultiTypeHandler,
    val locationObserver: LocationObserver,
) : IssueReportViewModel(PHOTO_SLOTS) {

    val args: ReportDamageArgs = RouteSerializer(JsonConfig(1)).adapter(ReportDamageArgs::class.java).fromJson(
        URLDecoder.decode(savedStateHandle.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set"), "utf-8"),
    )!!

    /** The vehicle reported; the report can't be sent without one. */
    val vehicleId = MutableStateFlow<Int?>(args.id)

    /** The issues the vehicle can be reported for, once loaded. */
    val issues = MutableStateFlow<List<VehicleIssue>>(emptyList())

    /** The longest description the backend takes. */
    val maxDescriptionLength = MutableStateFlow(0)

    val selectedIssue = MutableStateFlow<Int?>(null)

    val description = MutableStateFlow("")

    /** True while the report is being sent. */
    @JvmField
    val updateEnabled = StateFlowImpl(MutableStateFlow(false))

    init {
        viewModelScope.launch {
            val loaded = ResultFlow({ apiClient.loadVehicleIssues(VehicleIssuesBody(args.id)) }, requestRunner.dispatcher, null, { null }).flow.first()
            if (loaded != null) {
                issues.value = loaded.issues
                maxDescriptionLength.value = loaded.maxDescriptionLength
            }
        }
    }

    /** Carries out what the rider did on the screen. */
    fun onEvent(event: ReportDamageEvent) {
        when (event) {
            is ReportDamageRouteEvent -> navigator.navigate(NavRouteCommand("reportDamageRoute/{argumentPlaceholder}", true))
            is IssueSelectedAction -> selectedIssue.value = event.issueId
            is ReportDamageDescriptionChanged -> description.value = event.text.take(maxDescriptionLength.value.takeIf { it > 0 } ?: Int.MAX_VALUE)
            is ReportDamageAddPhoto -> {
                // The photo screen starts afresh (clearing earlier photos) while the report has none.
                val args = ReportDraveTorArgs(photos.value.all { it == null })
                navigator.navigate(NavCommand(RouteArguments.fill("reportDraveTorRoute/{argumentPlaceholder}", args), RouteArguments.singleTop, null))
            }
            is ReportDamageSubmit -> {
                val vehicle = vehicleId.value ?: return
                val latLng = locationObserver.location.value?.let { LocationLatLngMapper.toLatLng(it) }
                MultiTypeHandler.launch(
                    requestRunner,
                    viewModelScope,
                    EnableUpdatesLambda(this, null),
                    SubmitRequestStep(this, vehicle, latLng, null),
                    ReportIssueResponseHandler(this, null),
                    ErrorHandlerLambda(this, null),
                    null,
                    32,
                )
            }
            is DeletePhotoAction -> mutablePhotos.value = photos.value.mapIndexed { index, file -> if (index == event.index) null else file }
            else -> throw IllegalArgumentException("Unknown event $event")
        }
    }

    /** The photo taken on the photo screen goes into the first empty slot; with none empty it is dropped. */
    fun onPhotoTaken(result: ReportDraveTorResult) {
        ActionHandler(3, this).invoke(result)
    }

    companion object {
        /** How many photos a report holds. */
        const val PHOTO_SLOTS = 3
    }
}
