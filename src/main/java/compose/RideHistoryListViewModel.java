/*
 * View model for a ride-history list. At construction it reads the URL-encoded argumentPlaceholder
 * entry from the saved state, decodes it into RideHistoryListArgs and builds a cached paged stream
 * of rides for that args type in the view-model scope. It also creates a settings flow from the
 * factory and records an in-app screen trigger for the RENTAL, SHARING and TAXI types. The getters
 * expose the repository, the settings flow, the paged flow and the navigator, and the click
 * handlers navigate through the Navigator.
 */
package compose;

import config.SerializerConfig;

import app.navigation2.NavRouteCommand;
import app.navigation2.Navigator;
import app.dispatch2.CallbackDispatcher;


import serialization.RouteSerializer;

import flows.ReadOnlyFlow;
import flows.SettingsFlow;

import rides.RideRepository;
import rides.SettingsFlowFactory;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import paging.PageCaching;
import paging.PageSettings;
import paging.PageSourceProvider;
import paging.PageStream;

import ridehistory.RideHistoryDataSource;
import ridehistory.RideHistoryPagingSource;

import inapp.InAppTriggers;

import java.net.URLDecoder;
import java.util.List;

import tormevan.rider.data.app.RiderSettings;
import tormevan.rider.data.ridehistory.RideHistory;

import tormevan.app.ui.screens.ridehistorylist.RideHistoryListArgs;

public final class RideHistoryListViewModel extends ViewModel {

    public final RideRepository repository;
    public final Navigator loader;
    /**
     * Settings flow from the factory, which getRiderSettings returns cast.
     */
    public final SettingsFlow coroutineScope;
    public final RideHistoryListArgs args;
    /**
     * Paged rides cached in the view-model scope, which getRideHistory returns cast.
     */
    public final ReadOnlyFlow uiState;

    public RideHistoryListViewModel(SavedStateHandle savedStateHandle, RideHistoryDataSource rideHistoryDataSource, RideRepository deletingHandler, Navigator navigationLoader, SettingsFlowFactory coroutineScopeFactory) {
        try {
            String decode;
            this.repository = deletingHandler;
            this.loader = navigationLoader;
            RouteSerializer serializer = new RouteSerializer(new SerializerConfig(1));
            // A missing entry throws a plain Throwable, which the catch rethrows unchanged, so
            // construction fails with that message.
            String str = (String) savedStateHandle.get("argumentPlaceholder");
            if (str != null) {
                // The entry is URL-decoded as UTF-8 before parsing, so %20 becomes a space.
                decode = URLDecoder.decode(str, "utf-8");
            } else {
                throw new Throwable("argumentPlaceholder not set");
            }
            RideHistoryListArgs argument = (RideHistoryListArgs) serializer.adapterFor(RideHistoryListArgs.class).decode(decode);
            this.args = argument;
            // The provider lambda makes a fresh RideHistoryPagingSource on each call, always for
            // the argument's type.
            this.uiState = PageCaching.cacheIn(new PageStream(new PageSourceProvider(() -> new RideHistoryPagingSource(rideHistoryDataSource, argument.type), null), null, new PageSettings(11)).flow, ViewModelKt.getViewModelScope(this));
            this.coroutineScope = coroutineScopeFactory.create();
            // Switching on hashCode and then checking equals matches the type string exactly; for
            // "TAXI" the hash is 2567710. Any other type records no trigger.
            switch (argument.type.hashCode()) {
                case -1881247452:
                    if (argument.type.equals("RENTAL")) {
                        InAppTriggers.instance().addTrigger("screen", "rent_history");
                        break;
                    }
                    break;
                case -1522762564:
                    if (argument.type.equals("SHARING")) {
                        InAppTriggers.instance().addTrigger("screen", "share_history");
                        break;
                    }
                    break;
                case 2567710:
                    if (argument.type.equals("TAXI")) {
                        InAppTriggers.instance().addTrigger("screen", "ride_history");
                        break;
                    }
                    break;
            }
        } catch (Throwable thrown) {
            // Any failure, including the checked exception URLDecoder.decode declares, escapes
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /** The app's texts that the list shows. */
    public final RideRepository getLocalizationRepository() {
        return repository;
    }

    /** The app's settings (null until they load): the list's picture while there are no rides. */
    @SuppressWarnings("unchecked")
    public final SettingsFlow<RiderSettings> getRiderSettings() {
        return (SettingsFlow<RiderSettings>) coroutineScope;
    }

    /** The rides of the argument's kind, newest first: every page loaded so far. */
    @SuppressWarnings("unchecked")
    public final ReadOnlyFlow<List<RideHistory>> getRideHistory() {
        return (ReadOnlyFlow<List<RideHistory>>) uiState;
    }

    /** Opens the details of the ride [id], under the kind of rides this list shows. */
    public final void onRideHistoryItemClick(int id) {
        // Builds a dispatcher bound to this view model and to this method's name and signature,
        // then invokes it with id.
        new CallbackDispatcher(1, this, RideHistoryListViewModel.class, "onRideHistoryItemClick", "onRideHistoryItemClick(I)V", 0, 9).invoke(id);
    }

    /** With no rides yet, the rider goes back to the map to take a first ride. */
    public final void onNoRidesYetButtonClick() {
        // Unlike onBackButtonPressed, this passes false as the second flag.
        loader.navigate(new NavRouteCommand("homeRoute", false, null, false));
    }

    /** Leaves the list. */
    public final void onBackButtonPressed() {
        // Names the list's own route pattern, with the placeholder left literal and the second
        // flag set to true.
        loader.navigate(new NavRouteCommand("rideHistoryListRoute/{argumentPlaceholder}", true, null, false));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable pass without a throws clause; the declared
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /** The app's navigator, under the name that the merged callbacks read it by. */
    public final Navigator getNavigator() {
        return loader;
    }
}
