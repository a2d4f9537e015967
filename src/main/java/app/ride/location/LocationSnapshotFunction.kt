package app.ride.location

import android.location.Location
import app.ui.LocationLatLngMapper
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.timeout
import kotlin.time.Duration.Companion.seconds

// Waits up to two seconds for the location flag when a location is required but missing.
class LocationSnapshotFunction(private val viewModel: RideViewModel) { suspend operator fun invoke(): RideSnapshot { var location: Location? = viewModel.intentStore.locationState.value; val onDeviceTreated = this.viewModel.bookingRepository.settingsFlow().filterNotNull().first().requireLocation; if((onDeviceTreated&&location==null)||!viewModel.intentStore.flagState.value){viewModel.intentStore.flagState.filter{it}.timeout(2.seconds).catch{}.firstOrNull();location=viewModel.intentStore.locationState.value}; val transactionState = viewModel.sessionStore.state().first(); val latLng: LatLng? = location?.let { LocationLatLngMapper.toLatLng(it) }; return RideSnapshot(latLng?.longitude,latLng?.latitude,(location?.time?:0L).div(1000).toInt(),viewModel.vehicleRepository.fetchCount().toInt(),transactionState.identifier).also {viewModel.locationTracker=it} } }
