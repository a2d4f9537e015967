package app.activity;

import android.app.Application;

import app.data.VehicleRepository;

import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import app.data.WalletRepository;
import app.dispatch.MultiTypeHandler;
import app.payment.ServiceHolder;
import app.location2.LocationObserver;
import app.navigation2.EventBus;
import app.navigation2.Navigator;
import app.rent.SourceRepository;
import app.zone.ZoneStore;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import dispatchers.AppDispatchers;

import fleet.JoinFleetUseCase;

import data.ApiClient;
import data.LocationDataSource;
import data.Preferences;

import java.io.File;

import json.JsonConverterFactory;

import kotlinx.coroutines.Dispatchers;

import mapscreen.MapController;

import network.NetworkMonitor;

import permissions.LocationPermissions;

import places.PlacesRepository;
import prefs.PreferenceStore;

import repository.MapRepository;

import retained.RetainedEntryPoint;

import retrofit2.Retrofit;

import session.SessionStore;

import storage.LocalStorage;

import taxi.RideRepository;
import taxi.TaxiApi;

import tormevan.app.R;


/**
 * The application-wide component. Each provider builds its object once, on the first get(), and
 * returns that same instance afterwards.
 */
public final class AppComponent implements GeneratedComponent, RetainedEntryPoint {
   /** This component, as the view-model factory reads it when it makes an activity's retained component. */
   public final AppComponent singletonComponent = this;
   public final Application application;
   public final Provider<Moshi> moshiProvider;
   public final Provider<ApiClient> apiClientProvider;
   public final Provider<Navigator> navigatorProvider;
   public final Provider<LocationObserver> locationObserverProvider;
   public final Provider<LocationPermissions> locationPermissionsProvider;
   public final Provider<MapController> mapControllerProvider;
   public final Provider<MapRepository> mapRepositoryProvider;
   public final Provider<SessionStore> sessionStoreProvider;
   public final Provider<Preferences> preferencesProvider;
   public final Provider<LocalStorage> localStorageProvider;
   public final Provider<EventBus> eventBus;
   public final Provider<MultiTypeHandler> requestRunnerProvider;
   public final Provider<SourceRepository> rentalRepositoryProvider;
   public final Provider<ZoneStore> zoneStoreProvider;
   public final Provider<PlacesRepository> placesRepositoryProvider;
   public final Provider<JoinFleetUseCase> joinFleetUseCaseProvider;
   public final Provider<AppDispatchers> appDispatchers;
   public final Provider<NetworkMonitor> networkMonitor;
   public final Provider<PreferenceStore> preferenceStore;
   public final Provider<vehicles.RideRepository> sharingRideRepositoryProvider;
   public final Provider<VehicleRepository> vehicleRepositoryProvider;
   public final Provider<vehicles.VehicleRepository> sharingVehiclesProvider;
   public final Provider<zones.ZoneDao> zoneDaoProvider;
   public final Provider<clock.ClockSource> clockProvider;
   public final Provider<store.RideStore> rideStoreProvider;
   public final Provider<TaxiApi> taxiApiProvider;
   public final Provider<RideRepository> rideRepositoryProvider;
   public final Provider<WalletRepository> walletRepositoryProvider;
   public final Provider<ServiceHolder> serviceHolderProvider;
   public final Provider<app.auth.JoinFleetUseCase> walletAccountProvider;
   // The providers under the names that the view-model factory reads them by.
   public final Provider<Navigator> navigator;
   public final Provider<ApiClient> apiClient;
   public final Provider<LocalStorage> localStorage;
   public final Provider<LocationObserver> locationObserver;
   public final Provider<Preferences> preferences;
   public final Provider<PlacesRepository> placesRepository;
   public final Provider<RideRepository> rideRepository;
   public final Provider<JoinFleetUseCase> joinFleetUseCase;
   public final Provider<ServiceHolder> serviceHolder;
   public final Provider<LocationDataSource> locationDataSource;
   public final Provider<coroutines.DispatcherProvider> dispatcherProvider;
   public final Provider<features.FeatureFlags> featureFlags;
   public final Provider<errors.ErrorHandler> errorHandler;
   public final Provider<reporting.ErrorReporter> errorReporter;
   public final io.sentry.internal.debugmeta.c_2 debugMeta = new io.sentry.internal.debugmeta.c_2();

   public AppComponent(Application application) {
      this.application = application;
      this.moshiProvider = DoubleCheck.provider(() -> new Moshi.Builder().add(new taxi.RideStatusJson()).add(new KotlinJsonAdapterFactory()).build());
      // The backend's address is a setting of the app.
      this.apiClientProvider = DoubleCheck.provider(() -> new Retrofit.Builder()
            .baseUrl(application.getString(R.string.api_base_url))
            .addConverterFactory(new JsonConverterFactory(moshiProvider.get()))
            .build()
            .create(ApiClient.class));
      // The taxi calls, at the same address.
      this.taxiApiProvider = DoubleCheck.provider(() -> new Retrofit.Builder()
            .baseUrl(application.getString(R.string.api_base_url))
            .addConverterFactory(new JsonConverterFactory(moshiProvider.get()))
            .build()
            .create(TaxiApi.class));
      this.navigatorProvider = DoubleCheck.provider(Navigator::new);
      this.locationDataSource = DoubleCheck.provider(() -> new LocationDataSource(apiClientProvider.get(), Dispatchers.getIO()));
      this.locationObserverProvider = DoubleCheck.provider(() -> {
         LocationObserver observer = new LocationObserver(locationDataSource.get());
         observer.context = application;
         observer.dispatcher = Dispatchers.getIO();
         return observer;
      });
      this.locationPermissionsProvider = DoubleCheck.provider(() -> new LocationPermissions(application, locationObserverProvider.get()));
      this.mapControllerProvider = DoubleCheck.provider(MapController::new);
      this.mapRepositoryProvider = DoubleCheck.provider(MapRepository::new);
      this.sessionStoreProvider = DoubleCheck.provider(() -> new SessionStore(PreferenceDataStoreFactory.INSTANCE.create(
            () -> new File(application.getFilesDir(), "datastore/session.preferences_pb"))));
      this.preferencesProvider = DoubleCheck.provider(() -> new Preferences(apiClientProvider.get(), Dispatchers.getIO()));
      this.localStorageProvider = DoubleCheck.provider(() -> new LocalStorage(apiClientProvider.get(), Dispatchers.getIO(), new File(application.getFilesDir(), "installation_id")));
      // The message bus that the screen's message host shows.
      this.eventBus = DoubleCheck.provider(EventBus::new);
      // The request runner that view models get: its backend calls run on the io dispatcher, and
      // failures that no step handles show on the message bus.
      this.requestRunnerProvider = DoubleCheck.provider(() -> {
         MultiTypeHandler runner = new MultiTypeHandler(eventBus.get(), moshiProvider.get(), Dispatchers.getIO());
         runner.navigator = navigatorProvider.get();
         return runner;
      });
      // The rider's rentals, which the rental home, the car list and the cancel dialog share.
      this.rentalRepositoryProvider = DoubleCheck.provider(() -> new SourceRepository(apiClientProvider.get(), Dispatchers.getIO()));
      this.errorHandler = DoubleCheck.provider(() -> new errors.ErrorHandler(apiClientProvider.get(), Dispatchers.getIO()));
      this.zoneStoreProvider = errorHandler::get;
      this.placesRepositoryProvider = DoubleCheck.provider(() -> new PlacesRepository(apiClientProvider.get(), Dispatchers.getIO()));
      // The rider's account calls, which keep the session they open in the session store, and the
      // rider's fleets, kept with the rider's data.
      this.joinFleetUseCaseProvider = DoubleCheck.provider(() -> new JoinFleetUseCase(preferencesProvider.get(), apiClientProvider.get(), sessionStoreProvider.get(), moshiProvider.get(), Dispatchers.getIO()));
      // Whether the device has a network.
      this.networkMonitor = DoubleCheck.provider(() -> new NetworkMonitor(application));
      // The rider's subscription plans on the backend.
      this.preferenceStore = DoubleCheck.provider(() -> new PreferenceStore(apiClientProvider.get(), moshiProvider.get(), Dispatchers.getIO()));
      // The app's texts, as the share screen reads them.
      this.appDispatchers = DoubleCheck.provider(() -> new AppDispatchers(localStorageProvider.get().getStrings()));
      // The rider's shared vehicle, as the backend reports it.
      this.sharingRideRepositoryProvider = DoubleCheck.provider(() -> new vehicles.RideRepository(apiClientProvider.get(), moshiProvider.get(), Dispatchers.getIO()));
      this.vehicleRepositoryProvider = DoubleCheck.provider(() -> new VehicleRepository(apiClientProvider.get(), Dispatchers.getIO()));
      // The sharing map's vehicles and zones, the clock it keeps opening hours by, and its sheet's state.
      this.sharingVehiclesProvider = DoubleCheck.provider(() -> new vehicles.VehicleRepository(apiClientProvider.get(), locationObserverProvider.get(), sharingRideRepositoryProvider.get(), Dispatchers.getIO()));
      this.zoneDaoProvider = DoubleCheck.provider(() -> new zones.ZoneDao(apiClientProvider.get(), Dispatchers.getIO()));
      this.clockProvider = DoubleCheck.provider(clock.ClockSource::new);
      this.rideStoreProvider = DoubleCheck.provider(store.RideStore::new);
      // The taxi repository: its calls run on the io dispatcher, and error bodies are read with moshi.
      this.rideRepositoryProvider = DoubleCheck.provider(() -> new RideRepository(taxiApiProvider.get(), new io.sentry.internal.debugmeta.c_2(), moshiProvider.get(), Dispatchers.getIO()));
      // The rider's wallet, payment methods and corporate accounts on the backend, and the API
      // client that the payment sheet's jobs call.
      this.dispatcherProvider = DoubleCheck.provider(() -> new coroutines.DispatcherProvider(apiClientProvider.get(), Dispatchers.getIO()));
      this.walletRepositoryProvider = dispatcherProvider::get;
      this.serviceHolderProvider = DoubleCheck.provider(() -> new ServiceHolder(apiClientProvider.get(), Dispatchers.getIO()));
      // The rider's account as the wallet and the subscriptions change it.
      this.walletAccountProvider = DoubleCheck.provider(() -> new app.auth.JoinFleetUseCase(preferencesProvider.get(), walletRepositoryProvider.get(), apiClientProvider.get(), Dispatchers.getIO()));
      this.navigator = navigatorProvider;
      this.apiClient = apiClientProvider;
      this.localStorage = localStorageProvider;
      this.locationObserver = locationObserverProvider;
      this.preferences = preferencesProvider;
      this.placesRepository = placesRepositoryProvider;
      this.rideRepository = rideRepositoryProvider;
      this.joinFleetUseCase = joinFleetUseCaseProvider;
      this.serviceHolder = serviceHolderProvider;
      this.featureFlags = DoubleCheck.provider(features.FeatureFlags::new);
      this.errorReporter = DoubleCheck.provider(reporting.ErrorReporter::new);
   }

   public static Provider<ApiClient> apiClientProvider(AppComponent component) {
      return component.apiClientProvider;
   }

   public static Provider<Navigator> navigatorProvider(AppComponent component) {
      return component.navigatorProvider;
   }

   public static Provider<AppDispatchers> appDispatchersProvider(AppComponent component) {
      return component.appDispatchers;
   }

   public static Provider<JoinFleetUseCase> joinFleetUseCaseProvider(AppComponent component) {
      return component.joinFleetUseCaseProvider;
   }

   public static Provider<LocalStorage> localStorageProvider(AppComponent component) {
      return component.localStorageProvider;
   }

   public static Provider<Preferences> preferencesProvider(AppComponent component) {
      return component.preferencesProvider;
   }

   public static Provider<LocationObserver> locationObserverProvider(AppComponent component) {
      return component.locationObserverProvider;
   }

   public static Provider<PlacesRepository> placesRepositoryProvider(AppComponent component) {
      return component.placesRepositoryProvider;
   }

   public static Provider<RideRepository> rideRepositoryProvider(AppComponent component) {
      return component.rideRepositoryProvider;
   }

   public static io.sentry.internal.debugmeta.c_2 debugMeta(AppComponent component) {
      return component.debugMeta;
   }
}
