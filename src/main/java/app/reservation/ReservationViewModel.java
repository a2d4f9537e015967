package app.reservation;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import data.ReservationRepository;

import dispatching.Dispatcher;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.net.URLDecoder;

import com.squareup.moshi.Moshi;

import app.location2.LocationObserver;

import app.navigation2.Navigator;

import tormevan.app.ui.screens.reservation.ReservationArgs;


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
    public final StateFlow loading;
    public final ServiceWrapper reservationApi;
    public final MutableStateFlow loadingState;

    /**
     * Construction fails if the saved state lacks argumentPlaceholder or if its value does not
     * decode as ReservationArgs.
     */
    public ReservationViewModel(SavedStateHandle savedStateHandle, ReservationRepository repository, Navigator navigator, LocationObserver analytics, MultiTypeHandler sessionStore, Dispatcher dispatcher, ServiceWrapper reservationApi) {
        try {
            Moshi routeSerializer;
            this.repository = repository;
            this.navigator = navigator;
            this.analytics = analytics;
            this.sessionStore = sessionStore;
            this.dispatcher = dispatcher;
            this.reservationApi = reservationApi;
            routeSerializer = new Moshi.Builder().build();
            // The argument arrives URL-encoded under this key.
            String str = (String) savedStateHandle.get("argumentPlaceholder");
            if (str == null) {
                throw new Throwable("argumentPlaceholder not set");
            }
            // URL-decode before parsing. For example, "%20" becomes a space, and a literal "+"
            // also becomes a space.
            this.args = (ReservationArgs) routeSerializer.adapter(ReservationArgs.class).fromJson(URLDecoder.decode(str, "utf-8"));
            // Starts as false. SetLoadingTrueAction and SetLoadingFalseAction write it.
            MutableStateFlow createState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
            this.loadingState = createState;
            this.loading = FlowKt.asStateFlow(createState);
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
