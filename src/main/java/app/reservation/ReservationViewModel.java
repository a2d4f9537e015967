/*
 * Backs the reservation dialog. The constructor decodes the ReservationArgs passed in the route,
 * reserve sends the request through the request runner with the loading flag set around it, and
 * close sends a navigation command. loadingState is the single writable loading flag, shared with
 * SetLoadingTrueAction and SetLoadingFalseAction, while loading wraps it for readers.
 */
package app.reservation;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import data.ApiClient;

import session.SessionStore;

import flow.FlowAwaiter;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowHolder;

import java.net.URLDecoder;

import json.JsonConfig;

import app.location2.LocationObserver;

import app.navigation2.Navigator;

import tormevan.app.ui.screens.reservation.ReservationArgs;

import routes.RouteSerializer;

import app.wrapper.ServiceWrapper;

import app.dispatch.MultiTypeHandler;

import android.location.Location;

import androidx.lifecycle.ViewModelKt;

import app.navigation2.NavRouteCommand;

import com.google.android.gms.maps.model.LatLng;

public final class ReservationViewModel extends ViewModel {
    public final ReservationArgs args;
    public final Navigator navigator;
    public final ApiClient repository;
    /**
     * The MultiTypeHandler that reserve launches its request with; getRequestRunner returns this
     * same object.
     */
    public final MultiTypeHandler sessionStore;
    public final SessionStore dispatcher;
    /**
     * Supplies the last known Location that reserve reads; getLocationProvider returns it.
     */
    public final LocationObserver analytics;
    public final StateFlowHolder loading;
    public final ServiceWrapper reservationApi;
    /**
     * Starts false; SetLoadingTrueAction and SetLoadingFalseAction write it through this field.
     */
    public final MutableStateFlow loadingState;

    public ReservationViewModel(SavedStateHandle savedStateHandle, ApiClient repository, Navigator navigator, LocationObserver analytics, MultiTypeHandler sessionStore, SessionStore dispatcher, ServiceWrapper reservationApi) {
        // The try block lets the checked exception of URLDecoder.decode and the Throwable below
        // escape through sneakyThrow without a throws clause.
        try {
            RouteSerializer routeSerializer;
            this.repository = repository;
            this.navigator = navigator;
            this.analytics = analytics;
            this.sessionStore = sessionStore;
            this.dispatcher = dispatcher;
            this.reservationApi = reservationApi;
            routeSerializer = new RouteSerializer(new JsonConfig(1));
            // The route argument arrives URL-encoded under argumentPlaceholder; a missing key
            // stops construction.
            String str = (String) savedStateHandle.get("argumentPlaceholder");
            if (str == null) {
                throw new Throwable("argumentPlaceholder not set");
            }
            // Decoded as UTF-8 before parsing, so for example "a%20b" and "a+b" both become "a b".
            this.args = (ReservationArgs) routeSerializer.serializerFor(ReservationArgs.class).decode(URLDecoder.decode(str, "utf-8"));
            MutableStateFlow createState = FlowAwaiter.createState(Boolean.FALSE);
            this.loadingState = createState;
            this.loading = new StateFlowHolder(createState);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement is never reached; it only ends
            // the constructor's flow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reserves the vehicle of args at the rider's last known position (none when it is unknown):
     * loading is true while the request runs and false again when it fails.
     */
    public final void reserve() {
        Location location = (Location) analytics.getLocation().getValue();
        LatLng latLng = location != null ? new LatLng(location.getLatitude(), location.getLongitude()) : null;
        // The four steps go in this order: set loading, the ReservationCall with latLng, the
        // success step, then SetLoadingFalseAction, which takes the Throwable of a failed call.
        MultiTypeHandler.launch(sessionStore, ViewModelKt.getViewModelScope(this), new SetLoadingTrueAction(this, null), new ReservationCall(this, latLng, null), new ReservationSuccess(this, null), new SetLoadingFalseAction(this, null), null, 32);
    }

    /** Closes the reservation dialog. */
    public final void close() {
        // The route pattern names the reservation destination itself, the one whose
        // argumentPlaceholder the constructor reads.
        navigator.navigate(new NavRouteCommand("reservationRoute/{argumentPlaceholder}", true, null, false, 12));
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The request runner, under the name that the route actions read it by. */
    public final MultiTypeHandler getRequestRunner() {
        return sessionStore;
    }

    /** Where the rider stands, under the name that the route actions read it by. */
    public final LocationObserver getLocationProvider() {
        return analytics;
    }
}
