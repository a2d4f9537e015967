package stationmap

import app.taxi2.StationMapViewModel
import com.google.android.gms.maps.model.LatLng
import kotlin.coroutines.Continuation
import taxi.reverseGeocode
import tormevan.rider.data.taxi.Place

// The look-up of the place where the taxi's map rests, as the merged callbacks (case 28) run it.

/** The look-up starts: the map shows it loading. */
class StationsLoadingStep(private val viewModel: StationMapViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.isLoading.value = true
    }
}

/** Looks up the place at [target]. */
class StationsRequestStep(private val viewModel: StationMapViewModel, private val target: LatLng, completion: Continuation<*>?) :
    suspend () -> Place {
    override suspend fun invoke(): Place {
        val found = viewModel.rideRepository.reverseGeocode(target.longitude, target.latitude)
        return Place(found.name.orEmpty(), target.longitude, target.latitude, found.address.orEmpty())
    }
}

/** The place found at [target] is the one picked. */
class StationsSuccessStep(private val viewModel: StationMapViewModel, private val target: LatLng, completion: Continuation<*>?) :
    suspend (Place) -> Unit {
    override suspend fun invoke(place: Place) {
        viewModel.pickedPlace.value = place
    }
}
