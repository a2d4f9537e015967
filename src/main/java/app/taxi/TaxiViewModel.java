package app.taxi;

import androidx.lifecycle.ViewModel;

import app.navigation2.Navigator;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import requests.RetryPolicy;

/**
 * The taxi home screen's view model as the compiled Java steps see it (TaxiHomeViewModel is the
 * one the factory makes): its navigator and ride polling, the next scheduled ride that the home
 * screen shows, and the rider's position handed to the drivers' map.
 */
public abstract class TaxiViewModel extends ViewModel {
    public Navigator navigator;
    public RetryPolicy ridePollingFlow;

    /** The info of the rider's next scheduled ride, or null when there is none. */
    public final flows.MutableStateFlow pickupLocationState = new flows.MutableStateFlow(null);

    /** The last position published to the map of drivers (a LocationUpdate), or null. */
    public final MutableStateFlow driverEvents = StateFlowKt.MutableStateFlow(null);

    /** The rider's position, as the taxi's map framing reads it. */
    public app.location2.LocationObserver getLocationRepository() {
        return ((TaxiHomeViewModel) this).getLocationClient();
    }

    /** requestLocationUpdates called with its continuation, as the compiled steps do. */
    public static Object requestLocationUpdates(TaxiViewModel viewModel, Continuation continuation) {
        return ((TaxiHomeViewModel) viewModel).requestLocationUpdates(continuation);
    }
}
