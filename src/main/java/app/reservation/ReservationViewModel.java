package app.reservation;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import data.ReservationRepository;

import dispatching.Dispatcher;

import flow.FlowAwaiter;
import flow.MutableStateFlow;
import flow.StateFlowHolder;

import java.net.URLDecoder;

import json.JsonConfig;

import app.location2.LocationObserver;

import app.navigation2.Navigator;

import tormevan.app.ui.screens.reservation.ReservationArgs;

import routes.RouteSerializer;

import app.wrapper.ServiceWrapper;

import app.dispatch.MultiTypeHandler;

/**
 * Holds the reservation screen's decoded arguments and a loading flag. loading wraps the same flow
 * as loadingState.
 */
public final class ReservationViewModel extends ViewModel {
    public final ReservationArgs args;
    public final Navigator navigator;
    public final ReservationRepository repository;
    public final MultiTypeHandler sessionStore;
    public final Dispatcher dispatcher;
    public final LocationObserver analytics;
    public final StateFlowHolder loading;
    public final ServiceWrapper reservationApi;
    public final MutableStateFlow loadingState;

    /**
     * Construction fails if the saved state lacks argumentPlaceholder or if its value does not
     * decode as ReservationArgs.
     */
    public ReservationViewModel(SavedStateHandle savedStateHandle, ReservationRepository repository, Navigator navigator, LocationObserver analytics, MultiTypeHandler sessionStore, Dispatcher dispatcher, ServiceWrapper reservationApi) {
        try {
            RouteSerializer routeSerializer;
            this.repository = repository;
            this.navigator = navigator;
            this.analytics = analytics;
            this.sessionStore = sessionStore;
            this.dispatcher = dispatcher;
            this.reservationApi = reservationApi;
            routeSerializer = new RouteSerializer(new JsonConfig(1));
            // The argument arrives URL-encoded under this key.
            String str = (String) savedStateHandle.b("argumentPlaceholder");
            if (str == null) {
                throw new Throwable("argumentPlaceholder not set");
            }
            // URL-decode before parsing. For example, "%20" becomes a space, and a literal "+"
            // also becomes a space.
            this.args = (ReservationArgs) routeSerializer.serializerFor(ReservationArgs.class).decode(URLDecoder.decode(str, "utf-8"));
            // Starts as false. SetLoadingTrueAction and SetLoadingFalseAction write it.
            MutableStateFlow createState = FlowAwaiter.createState(Boolean.FALSE);
            this.loadingState = createState;
            this.loading = new StateFlowHolder(createState);
        } catch (Throwable thrown) {
            // Rethrown unchanged, so the checked exception from URLDecoder.decode and the plain
            // Throwable above reach the caller as they are.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
