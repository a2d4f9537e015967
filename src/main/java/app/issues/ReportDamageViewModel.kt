package app.issues

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.dispatch.MultiTypeHandler
import app.location2.LocationObserver
import app.navigation2.Navigator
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
import tormevan.rider.data.vehicle.VehicleIssuesBody
import tormevan.rider.data.vehicle.VehicleIssuesResponse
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

    /** The issues the vehicle can be reported for and the longest description the backend takes, once loaded. */
    val issuesResponse = MutableStateFlow<VehicleIssuesResponse?>(null)

    val selectedIssue = MutableStateFlow<Int?>(null)

    val description = MutableStateFlow("")

    /** True while the report is being sent. */
    @JvmField
    val updateEnabled = StateFlowImpl(MutableStateFlow(false))

    init {
        viewModelScope.launch {
            val loaded = ResultFlow({ apiClient.loadVehicleIssues(VehicleIssuesBody(args.id)) }, requestRunner.dispatcher, null, { null }).flow.first()
            if (loaded != null) {
                issuesResponse.value = loaded
            }
        }
    }

    companion object {
        /** How many photos a report holds. */
        const val PHOTO_SLOTS = 3
    }
}
