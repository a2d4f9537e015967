package app.activity;

import android.app.Application;

import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import app.data.WalletRepository;
import app.dispatch.MultiTypeHandler;
import app.payment.ServiceHolder;
import app.location2.LocationObserver;
import app.navigation2.EventBus;
import app.navigation2.Navigator;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import fleet.JoinFleetUseCase;

import data.ApiClient;
import data.LocationDataSource;
import data.Preferences;

import java.io.File;

import json.JsonConverterFactory;

import kotlinx.coroutines.Dispatchers;

import mapscreen.MapController;

import permissions.LocationPermissions;

import repository.MapRepository;

import retrofit2.Retrofit;

import session.SessionStore;

import storage.LocalStorage;

import tormevan.app.R;

/**
 * The application-wide component. Each provider builds its object once, on the first get(), and
 * returns that same instance afterwards.
 */
public final class AppComponent {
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
   public final Provider<WalletRepository> walletRepositoryProvider;
   public final Provider<ServiceHolder> serviceHolderProvider;
   public final Provider<JoinFleetUseCase> joinFleetUseCaseProvider;

   public AppComponent(Application application) {
      this.application = application;
      this.moshiProvider = DoubleCheck.provider(() -> new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build());
      // The backend's address is a setting of the app.
      this.apiClientProvider = DoubleCheck.provider(() -> new Retrofit.Builder()
            .baseUrl(application.getString(R.string.api_base_url))
            .addConverterFactory(new JsonConverterFactory(moshiProvider.get()))
            .build()
            .create(ApiClient.class));
      this.navigatorProvider = DoubleCheck.provider(Navigator::new);
      this.locationObserverProvider = DoubleCheck.provider(() -> {
         LocationObserver observer = new LocationObserver(new LocationDataSource(apiClientProvider.get(), Dispatchers.getIO()));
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
      this.localStorageProvider = DoubleCheck.provider(() -> new LocalStorage(apiClientProvider.get(), Dispatchers.getIO()));
      // The message bus that the screen's message host shows.
      this.eventBus = DoubleCheck.provider(EventBus::new);
      // The request runner that view models get: its backend calls run on the io dispatcher, and
      // failures that no step handles show on the message bus.
      this.requestRunnerProvider = DoubleCheck.provider(() -> new MultiTypeHandler(eventBus.get(), moshiProvider.get(), Dispatchers.getIO()));
      // The rider's wallet, payment methods and corporate accounts on the backend, and the API
      // client that the payment sheet's jobs call.
      this.walletRepositoryProvider = DoubleCheck.provider(() -> new WalletRepository(apiClientProvider.get(), Dispatchers.getIO()));
      this.serviceHolderProvider = DoubleCheck.provider(() -> new ServiceHolder(apiClientProvider.get(), Dispatchers.getIO()));
      // The rider's account as the wallet changes it.
      this.joinFleetUseCaseProvider = DoubleCheck.provider(() -> new JoinFleetUseCase(preferencesProvider.get(), walletRepositoryProvider.get()));
   }
}
