/*
 * Builds one object per call to get, chosen by a fixed integer index: mostly screen view models,
 * plus a few repositories and state holders. Each instance pairs the application-wide AppComponent
 * and ComponentModule, whose providers supply the shared dependencies, with a FactoryContext that
 * supplies the screen's SavedStateHandle, dispatch handlers and a separate component reference.
 * The get method switches on the index, gathers the constructor arguments for that case and
 * constructs a new object. For several view models it then wires a navigator or extra fields after
 * construction. An index with no case fails only when get is called, not when the factory is
 * created.
 */
package app.activity;

import account.AccountViewModel;
import accountsettings.AccountSettingsViewModel;
import app.composables.AddonInfoViewModel;
import analytics.AnalyticsTracker;
import androidx.lifecycle.SavedStateHandle;
import arrival.ArrivalViewModel;
import app.ui.systembars.BaseViewModel;
import booking.BookingViewModel;
import app.garravex.refresh.CancelSubscriptionViewModel;
import card.CardViewModel;
import app.screens.PaymentCardAddedViewModel;
import app.carlist.CarListViewModel;
import changecard.ChangeCardViewModel;
import changepassword.ChangePasswordViewModel;
import app.compose.bridge.ChannelFactory;
import city.CityViewModel;
import codeinput.CodeInputViewModel;
import comment.CommentViewModel;
import config.ConfigRepository;
import coroutines.DispatcherProvider;
import app.renlalor.RenlaLorViewModel;
import app.payment.ui.CorporateAccountsViewModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import currency.CurrencyViewModel;
import app.issues.ReportDamageViewModel;
import app.dravetor.ReportDraveTorViewModel;
import data.ApiClient;
import data.LocationDataSource;
import data.Preferences;
import deeplink.DeepLinkViewModel;
import dialog.DialogViewModel;
import app.dispatch.MultiTypeHandler;
import dispatchers.AppDispatchers;
import driverlocation.DriverLocationViewModel;
import endride.EndRideViewModel;
import app.ridefinish.EndRidePhotoViewModel;
import errors.ErrorHandler;
import events.EventRouter;
import app.core.AvatarSpec;
import factories.InstanceProvider;
import factories.ProviderWrapper;
import app.core.TaggedHolder;
import favorites.FavoritesViewModel;
import features.FeatureFlags;
import fleet.JoinFleetUseCase;
import flows.FlowAwaiter;
import focus.FocusState;
import forgotpassword.ForgotPasswordViewModel;
import help.HelpViewModel;
import holders.Holder;
import inject.Provider2;
import io.sentry.W0_2;
import io.sentry.internal.debugmeta.c_2;
import app.garravex.viewmodel.JoinFleetViewModel;
import language.LanguageViewModel;
import app.location2.LocationObserver;
import app.belmetra.BelmeTraViewModel;
import locationrepository.LocationRepository;
import locationview.LocationViewModel;
import logout.LogoutViewModel;
import tormevan.taxi.flows.TaxiLookingDriverViewModel;
import loyalty.LoyaltyViewModel;
import menu.MenuViewModel;
import app.state.NavViewModel;
import app.navigation2.EventBus;
import app.navigation2.Navigator;
import navigationscreen.NavigationViewModel;
import network.NetworkMonitor;
import nointernet.NoInternetViewModel;
import onboarding.OnboardingViewModel;
import paymenthistory.PaymentHistoryViewModel;
import payment2.PaymentMethodViewModel;
import paymentmethods.PaymentMethodsViewModel;
import payments.PaymentsViewModel;
import paymentstatus.PaymentStatusViewModel;
import app.ui2.PaymentMethodStore;
import permissions.PermissionsViewModel;
import phone.PhoneStateHolder;
import ui.PhoneConfirmationViewModel;
import places.PlacesRepository;
import placessearch.PlacesViewModel;
import preferences.PreferencesViewModel;
import prefs.PreferenceStore;
import app.profile.ProfileViewModel;
import profiledata.ProfileRepository;
import profileedit.ProfileEditViewModel;
import profilestate.ProfileStateHolder;
import app.promo.LoginViewModel;
import promotion.PromotionViewModel;
import welnotia.feedback.WelnoTiaViewModel;
import receipt.ReceiptViewModel;
import receiptdetails.ReceiptDetailsViewModel;
import referral.ReferralViewModel;
import app.register.RegisterViewModel;
import app.rent.RentCalendarViewModel;
import app.rental.RentalViewModel;
import rentals.RentalsViewModel;
import reporting.ErrorReporter;
import app.taxi.classes.TaxiRequestRideViewModel;
import app.reservation.ReservationViewModel;
import resetpassword.ResetPasswordViewModel;
import ride.RideActions;
import ridedetails.RideDetailsViewModel;
import compose.RideHistoryListViewModel;
import app.image.decode.RideHistoryDetailsViewModel;
import ridenavigation.RideNavigationViewModel;
import taxi.RideRepository;
import runtimepermission.PermissionViewModel;
import app.taxi.callbacks.TaxiScheduledRidesViewModel;
import viewmodel.ScopedViewModel;
import vehicle.SearchViewModel;
import app.payment.ServiceHolder;
import session.SessionStore;
import settings.SettingsViewModel;
import app.nav.ShareViewModel;
import app.ride.location.RideViewModel;
import app.ride.start.StartRideViewModel;
import app.taxi2.StationMapViewModel;
import storage.LocalStorage;
import rider.subscription.flow.SubscriptionViewModel;
import support.SupportViewModel;
import supportdata.SupportRepository;
import app.taxi.TaxiHomeViewModel;
import taxiinfo.TaxiInfoViewModel;
import terms.TermsViewModel;
import trip.TripViewModel;
import upload.UploadViewModel;
import app.vehicle.actions.MoreVehicleActionsViewModel;
import viewstate.ViewStateHolder;
import app.wallet.WalletViewModel;
import app.payment3.WebPaymentViewModel;
import webview.WebViewViewModel;
import app.places.TaxiWhereToGoViewModel;
import app.wrapper.ServiceWrapper;

/**
 * An instance is bound to one index for its whole life, so a caller that needs several types holds
 * several factories. Because every case ends in a constructor call, get never caches: each call
 * returns a fresh object.
 */
public final class ComponentFactory implements Provider2
{
   /**
    * Application-wide graph. Cases up to about 53 mostly reach its providers through static
    * accessors such as AppComponent.apiClientProvider(component). Later cases read provider fields
    * such as component.apiClient directly.
    */
   public final AppComponent component;
   /**
    * Per-screen source of the SavedStateHandle, dispatch handlers, sentryOptions and debugMeta.
    * Its own component field supplies the navigator attached after construction, and that read is
    * separate from the one through this.component.
    */
   public final FactoryContext context;
   /**
    * Second source of shared objects: session store, preference store, event router, config
    * repository, analytics tracker, crash reporter and view-state holder, read through fields or
    * the static sessionStoreProvider accessor.
    */
   public final ComponentModule module;
   /**
    * Selects the case in get. Values 0 through 94 each have a case; anything else reaches the
    * default branch and throws.
    */
   public final int index;

   /**
    * Only stores its arguments. The index is not checked here, so a bad index goes unnoticed until
    * the first get call.
    */
   public ComponentFactory(AppComponent component, ComponentModule module, FactoryContext context, int index)
   {
      this.component = component;
      this.module = module;
      this.context = context;
      this.index = index;
   }

   @Override
   public Object get()
   {
      ComponentModule module = this.module;
      FactoryContext context = this.context;
      AppComponent component = this.component;
      int index = this.index;
      // The index selects which view model this provider builds.
      switch (index)
      {
         case 0:
         {
            // The static FactoryContext.savedStateHandle(context) route is used through case 53.
            // From case 54 on, cases read the context.savedState field instead.
            SavedStateHandle savedStateHandle = FactoryContext.savedStateHandle(context);
            // Despite its name, this local holds the LocalStorage, which PaymentViewModel receives
            // as its second argument. Cases 42, 43 and 58 reuse the name apiClient for a
            // LocalStorage in the same way.
            LocalStorage apiClient = AppComponent.localStorageProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            return new app.payment3.PaymentViewModel(navigator, apiClient, savedStateHandle);
         }
         case 1:
         {
            SavedStateHandle savedStateHandle = FactoryContext.savedStateHandle(context);
            AppDispatchers dispatchers = AppComponent.appDispatchersProvider(component).get();
            // Most cases up to 52 get their handler through
            // FactoryContext.dispatchHandler(context). Case 28, the helpers in case 45 and every
            // case from 53 on call context.createDispatchHandler() instead.
            MultiTypeHandler dispatchHandler = FactoryContext.dispatchHandler(context);
            // The fleet argument here is the app.auth.JoinFleetUseCase from walletAccountProvider,
            // not the fleet.JoinFleetUseCase used by most other cases. Cases 70 and 90 use the
            // same provider.
            app.auth.JoinFleetUseCase joinFleetUseCase = component.walletAccountProvider.get();
            // This LoginViewModel comes from app.promo and is a different class from the
            // login.LoginViewModel built in case 36.
            BaseViewModel viewModel = new LoginViewModel(savedStateHandle, dispatchers, dispatchHandler, joinFleetUseCase);
            // The navigator comes from the context's component and is stored in dataSource before
            // attachNavigator receives that same field. Swapping the two lines would pass whatever
            // dataSource held before. Every case that builds into a BaseViewModel variable repeats
            // these two steps.
            viewModel.dataSource = context.component.navigator.get();
            viewModel.attachNavigator(viewModel.dataSource);
            return viewModel;
         }
         case 2:
         {
            // Reading the static property metadata initialises the view model class first.
            Object o = AddonInfoViewModel.properties;
            SavedStateHandle savedStateHandle = FactoryContext.savedStateHandle(context);
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            return new AddonInfoViewModel(navigator, apiClient, savedStateHandle);
         }
         case 3:
         {
            SavedStateHandle savedStateHandle = FactoryContext.savedStateHandle(context);
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            return new MenuViewModel(navigator, apiClient, savedStateHandle);
         }
         case 4:
         {
            SavedStateHandle savedStateHandle = FactoryContext.savedStateHandle(context);
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            return new DialogViewModel(savedStateHandle, navigator);
         }
         case 5:
         {
            SavedStateHandle savedStateHandle = FactoryContext.savedStateHandle(context);
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            Preferences preferences = AppComponent.preferencesProvider(component).get();
            LocalStorage localStorage = AppComponent.localStorageProvider(component).get();
            app.clock.TimeSource analyticsTracker = new app.clock.TimeSource();
            MultiTypeHandler dispatchHandler = FactoryContext.dispatchHandler(context);
            // A TimeSource created here, under the local name analyticsTracker, fills the fifth
            // argument slot. Each RentCalendarViewModel therefore gets its own TimeSource rather
            // than one from the component.
            BaseViewModel viewModel = new RentCalendarViewModel(savedStateHandle, apiClient, preferences, localStorage, analyticsTracker, dispatchHandler);
            viewModel.dataSource = context.component.navigator.get();
            viewModel.attachNavigator(viewModel.dataSource);
            return viewModel;
         }
         case 6:
         {
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            LocalStorage localStorage = AppComponent.localStorageProvider(component).get();
            return new TripViewModel(apiClient, localStorage);
         }
         case 7:
         {
            LocalStorage localStorage = AppComponent.localStorageProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            return new ChangeCardViewModel(navigator, localStorage);
         }
         case 8:
         {
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            // This is the only case that reads module.analyticsTracker. Other analytics arguments
            // in this switch are the Analytics.INSTANCE singletons.
            AnalyticsTracker analyticsTracker = module.analyticsTracker.get();
            MultiTypeHandler dispatchHandler = FactoryContext.dispatchHandler(context);
            return new PaymentStatusViewModel(apiClient, navigator, analyticsTracker, dispatchHandler);
         }
         case 9:
         {
            SavedStateHandle savedStateHandle = FactoryContext.savedStateHandle(context);
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            MultiTypeHandler dispatchHandler = FactoryContext.dispatchHandler(context);
            // The static ComponentModule.sessionStoreProvider accessor is used here and in cases
            // 22, 23 and 50. Cases from 53 on read module.sessionStore directly.
            SessionStore sessionStore = ComponentModule.sessionStoreProvider(module).get();
            return new ArrivalViewModel(savedStateHandle, apiClient, navigator, dispatchHandler, sessionStore);
         }
         case 10:
         {
            SavedStateHandle savedStateHandle = FactoryContext.savedStateHandle(context);
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            MultiTypeHandler dispatchHandler = FactoryContext.dispatchHandler(context);
            // Cases 10, 24 and 70 take the PreferenceStore from the module. It is a different type
            // from the Preferences that other cases read from the component.
            PreferenceStore preferenceStore = module.preferenceStore.get();
            return new CancelSubscriptionViewModel(savedStateHandle, apiClient, navigator, dispatchHandler, preferenceStore);
         }
         case 11:
         {
            SavedStateHandle savedStateHandle = FactoryContext.savedStateHandle(context);
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            MultiTypeHandler dispatchHandler = FactoryContext.dispatchHandler(context);
            RideRepository rideRepository = AppComponent.rideRepositoryProvider(component).get();
            return new CityViewModel(savedStateHandle, apiClient, navigator, dispatchHandler, rideRepository);
         }
         case 12:
         {
            SavedStateHandle savedStateHandle = FactoryContext.savedStateHandle(context);
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            MultiTypeHandler dispatchHandler = FactoryContext.dispatchHandler(context);
            RideRepository rideRepository = AppComponent.rideRepositoryProvider(component).get();
            // Unlike the cases that build into BaseViewModel, this one does not set dataSource. It
            // also attaches a navigator read from this.component rather than from
            // context.component.
            AccountViewModel viewModel = new AccountViewModel(savedStateHandle, apiClient, dispatchHandler, rideRepository);
            // The account screen navigates with the app's navigator.
            viewModel.attachNavigator(AppComponent.navigatorProvider(component).get());
            return viewModel;
         }
         case 13:
         {
            SavedStateHandle savedStateHandle = FactoryContext.savedStateHandle(context);
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            MultiTypeHandler dispatchHandler = FactoryContext.dispatchHandler(context);
            // The local named analyticsTracker holds an app.rent.SourceRepository from
            // rentalRepositoryProvider, passed in the fourth argument slot. Case 53 reads the same
            // provider for RentalViewModel's first argument.
            app.rent.SourceRepository analyticsTracker = component.rentalRepositoryProvider.get();
            LocalStorage localStorage = AppComponent.localStorageProvider(component).get();
            JoinFleetUseCase joinFleetUseCase = AppComponent.joinFleetUseCaseProvider(component).get();
            return new CarListViewModel(savedStateHandle, navigator, dispatchHandler, analyticsTracker, localStorage, joinFleetUseCase);
         }
         case 14:
         {
            LocalStorage localStorage = AppComponent.localStorageProvider(component).get();
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            // LocationDataSource is read from the component field directly even within the
            // static-accessor cases; case 26 does the same.
            LocationDataSource locationDataSource = component.locationDataSource.get();
            JoinFleetUseCase joinFleetUseCase = AppComponent.joinFleetUseCaseProvider(component).get();
            MultiTypeHandler dispatchHandler = FactoryContext.dispatchHandler(context);
            return new CardViewModel(localStorage, apiClient, navigator, locationDataSource, joinFleetUseCase, dispatchHandler);
         }
         case 15:
         {
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            LocalStorage localStorage = AppComponent.localStorageProvider(component).get();
            return new SearchViewModel(navigator, localStorage);
         }
         case 16:
         {
            // The same class-initialising static read as in case 2, here on CodeInputViewModel.
            // Cases 31, 45, 53, 59, 79 and 89 use the properties field the same way.
            Object o = CodeInputViewModel.properties;
            SavedStateHandle savedStateHandle = FactoryContext.savedStateHandle(context);
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            return new CodeInputViewModel(navigator, apiClient, savedStateHandle);
         }
         case 17:
         {
            // The field read here is propertyDelegates rather than properties; case 83 reads a
            // field of the same name on TaxiWhereToGoViewModel.
            Object o = RenlaLorViewModel.propertyDelegates;
            SavedStateHandle savedStateHandle = FactoryContext.savedStateHandle(context);
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            MultiTypeHandler dispatchHandler = FactoryContext.dispatchHandler(context);
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            // The DispatcherProvider comes from the component's dispatcherProvider field, as it
            // does in cases 18, 21, 45, 90 and 91. RenlaLorViewModel and case 21's
            // ProfileEditViewModel share one argument order: dispatch handler, navigator,
            // apiClient, saved state, dispatcher provider.
            DispatcherProvider dispatcherProvider = component.dispatcherProvider.get();
            return new RenlaLorViewModel(dispatchHandler, navigator, apiClient, savedStateHandle, dispatcherProvider);
         }
         case 18:
         {
            SavedStateHandle savedStateHandle = FactoryContext.savedStateHandle(context);
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            DispatcherProvider dispatcherProvider = component.dispatcherProvider.get();
            return new CorporateAccountsViewModel(savedStateHandle, apiClient, navigator, dispatcherProvider);
         }
         case 19:
         {
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            JoinFleetUseCase joinFleetUseCase = AppComponent.joinFleetUseCaseProvider(component).get();
            MultiTypeHandler dispatchHandler = FactoryContext.dispatchHandler(context);
            // Here and in case 37, debugMeta comes from the static AppComponent.debugMeta
            // accessor. Cases 40, 67 and 88 take it from FactoryContext.debugMeta(context)
            // instead.
            c_2 debugMeta = AppComponent.debugMeta(component);
            return new PromotionViewModel(apiClient, navigator, joinFleetUseCase, dispatchHandler, debugMeta);
         }
         case 20:
         {
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            JoinFleetUseCase joinFleetUseCase = AppComponent.joinFleetUseCaseProvider(component).get();
            MultiTypeHandler dispatchHandler = FactoryContext.dispatchHandler(context);
            return new RideNavigationViewModel(apiClient, navigator, joinFleetUseCase, dispatchHandler);
         }
         case 21:
         {
            SavedStateHandle savedStateHandle = FactoryContext.savedStateHandle(context);
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            MultiTypeHandler dispatchHandler = FactoryContext.dispatchHandler(context);
            DispatcherProvider dispatcherProvider = component.dispatcherProvider.get();
            return new ProfileEditViewModel(dispatchHandler, navigator, apiClient, savedStateHandle, dispatcherProvider);
         }
         case 22:
         {
            SavedStateHandle savedStateHandle = FactoryContext.savedStateHandle(context);
            Preferences preferences = AppComponent.preferencesProvider(component).get();
            LocationObserver locationObserver = AppComponent.locationObserverProvider(component).get();
            MultiTypeHandler dispatchHandler = FactoryContext.dispatchHandler(context);
            SessionStore sessionStore = ComponentModule.sessionStoreProvider(module).get();
            EventBus eventBus = component.eventBus.get();
            AppDispatchers dispatchers = AppComponent.appDispatchersProvider(component).get();
            // The navigator is not a constructor argument here. It is attached afterwards from the
            // context's component, so the view model has no navigator until the two lines below
            // run.
            BaseViewModel viewModel = new EndRidePhotoViewModel(savedStateHandle, preferences, locationObserver, dispatchHandler, sessionStore, dispatchers);
            viewModel.dataSource = context.component.navigator.get();
            viewModel.attachNavigator(viewModel.dataSource);
            return viewModel;
         }
         case 23:
         {
            SavedStateHandle savedStateHandle = FactoryContext.savedStateHandle(context);
            // EndRideViewModel takes nine arguments. Case 68's StartRideViewModel fills the same
            // first seven slots with the same kinds of objects. It then ends with a ServiceWrapper
            // instead of preferences and dispatchers.
            EventRouter eventRouter = module.eventRouter.get();
            LocationObserver locationObserver2 = AppComponent.locationObserverProvider(component).get();
            SessionStore sessionStore2 = ComponentModule.sessionStoreProvider(module).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            MultiTypeHandler dispatchHandler = FactoryContext.dispatchHandler(context);
            Preferences preferences = AppComponent.preferencesProvider(component).get();
            AppDispatchers dispatchers = AppComponent.appDispatchersProvider(component).get();
            return new EndRideViewModel(savedStateHandle, eventRouter, locationObserver2, sessionStore2, navigator, apiClient, dispatchHandler, preferences, dispatchers);
         }
         case 24:
         {
            PreferenceStore preferenceStore = module.preferenceStore.get();
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            return new PreferencesViewModel(preferenceStore, apiClient, navigator);
         }
         case 25:
         {
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            return new TermsViewModel(apiClient, navigator);
         }
         case 26:
         {
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            LocalStorage localStorage = AppComponent.localStorageProvider(component).get();
            JoinFleetUseCase joinFleetUseCase = AppComponent.joinFleetUseCaseProvider(component).get();
            Preferences preferences = AppComponent.preferencesProvider(component).get();
            PlacesRepository placesRepository = AppComponent.placesRepositoryProvider(component).get();
            MultiTypeHandler dispatchHandler = FactoryContext.dispatchHandler(context);
            LocationDataSource locationDataSource = component.locationDataSource.get();
            AppDispatchers dispatchers = AppComponent.appDispatchersProvider(component).get();
            LocationObserver locationObserver = AppComponent.locationObserverProvider(component).get();
            // All ten arguments are fetched in the order the constructor takes them. The location
            // data source comes from a component field, and the other shared ones come from static
            // accessors.
            return new LocationViewModel(apiClient, navigator, localStorage, joinFleetUseCase, preferences, placesRepository, dispatchHandler, locationDataSource, dispatchers, locationObserver);
         }
         case 27:
         {
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            // A Holder built with no arguments is given to each ChangePasswordViewModel, so no two
            // view models share one. Case 28 does the same, while case 85 builds its Holder with
            // the argument 0.
            Holder holder = new Holder();
            return new ChangePasswordViewModel(apiClient, navigator, holder);
         }
         case 28:
         {
            SavedStateHandle savedStateHandle = FactoryContext.savedStateHandle(context);
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            // This case creates a new dispatch handler instead of using
            // FactoryContext.dispatchHandler. It then wraps that handler with the context
            // component's error reporter in an InstanceProvider whose first argument is 28. Cases
            // 53 and 66 build an InstanceProvider with the same three kinds of arguments.
            MultiTypeHandler dispatchHandler = context.createDispatchHandler();
            ErrorReporter errorReporter = context.component.errorReporter.get();
            InstanceProvider instanceProvider2 = new InstanceProvider(28, dispatchHandler, errorReporter);
            Holder holder = new Holder();
            return new CurrencyViewModel(savedStateHandle, apiClient, navigator, instanceProvider2, holder);
         }
         case 29:
         {
            SavedStateHandle savedStateHandle = FactoryContext.savedStateHandle(context);
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            return new ReceiptDetailsViewModel(navigator, apiClient, savedStateHandle);
         }
         case 30:
         {
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            // SettingsViewModel takes the Preferences alone, fetched inline through the static
            // accessor.
            return new SettingsViewModel(AppComponent.preferencesProvider(component).get());
         }
         case 31:
         {
            Object o = JoinFleetViewModel.properties;
            SavedStateHandle savedStateHandle = FactoryContext.savedStateHandle(context);
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            MultiTypeHandler dispatchHandler = FactoryContext.dispatchHandler(context);
            JoinFleetUseCase joinFleetUseCase = AppComponent.joinFleetUseCaseProvider(component).get();
            return new JoinFleetViewModel(savedStateHandle, apiClient, navigator, dispatchHandler, joinFleetUseCase);
         }
         case 32:
         {
            LocalStorage localStorage = AppComponent.localStorageProvider(component).get();
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            Preferences preferences = AppComponent.preferencesProvider(component).get();
            return new FavoritesViewModel(localStorage, apiClient, navigator, preferences);
         }
         case 33:
         {
            SavedStateHandle savedStateHandle = FactoryContext.savedStateHandle(context);
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            LocalStorage localStorage = AppComponent.localStorageProvider(component).get();
            LocationObserver locationObserver = AppComponent.locationObserverProvider(component).get();
            return new BelmeTraViewModel(savedStateHandle, apiClient, navigator, localStorage, locationObserver);
         }
         case 34:
         {
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            LocationObserver locationObserver2 = AppComponent.locationObserverProvider(component).get();
            LocalStorage localStorage = AppComponent.localStorageProvider(component).get();
            // This case returns a LocationRepository rather than a view model. Since get
            // constructs one on every call, any sharing of the repository has to happen in the
            // caller.
            return new LocationRepository(apiClient, locationObserver2, localStorage);
         }
         case 35:
         {
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            LocalStorage localStorage = AppComponent.localStorageProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            return new SupportViewModel(navigator, apiClient, localStorage);
         }
         case 36:
         {
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            MultiTypeHandler dispatchHandler = FactoryContext.dispatchHandler(context);
            JoinFleetUseCase joinFleetUseCase = AppComponent.joinFleetUseCaseProvider(component).get();
            BaseViewModel viewModel = new login.LoginViewModel(apiClient, dispatchHandler, joinFleetUseCase);
            viewModel.dataSource = context.component.navigator.get();
            viewModel.attachNavigator(viewModel.dataSource);
            return viewModel;
         }
         case 37:
         {
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            c_2 debugMeta = AppComponent.debugMeta(component);
            return new LogoutViewModel(apiClient, navigator, debugMeta);
         }
         case 38:
         {
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            NetworkMonitor networkMonitor = component.networkMonitor.get();
            LocalStorage localStorage = AppComponent.localStorageProvider(component).get();
            MultiTypeHandler dispatchHandler = FactoryContext.dispatchHandler(context);
            return new LoyaltyViewModel(apiClient, navigator, networkMonitor, localStorage, dispatchHandler);
         }
         case 39:
         {
            SavedStateHandle savedStateHandle = FactoryContext.savedStateHandle(context);
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            return new PermissionsViewModel(savedStateHandle, apiClient);
         }
         case 40:
         {
            SavedStateHandle savedStateHandle = FactoryContext.savedStateHandle(context);
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            // The local named sessionStore holds a vehicles.RideRepository from
            // sharingRideRepositoryProvider. This MoreVehicleActionsViewModel is the
            // app.vehicle.actions class, while case 88 builds a different class of the same simple
            // name.
            vehicles.RideRepository sessionStore = component.sharingRideRepositoryProvider.get();
            c_2 debugMeta = FactoryContext.debugMeta(context);
            MultiTypeHandler dispatchHandler = FactoryContext.dispatchHandler(context);
            LocationObserver locationObserver = AppComponent.locationObserverProvider(component).get();
            return new MoreVehicleActionsViewModel(savedStateHandle, navigator, sessionStore, debugMeta, dispatchHandler, locationObserver);
         }
         case 41:
         {
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            return new ResetPasswordViewModel(apiClient, navigator);
         }
         case 42:
         {
            // Again the apiClient local is a LocalStorage. NoInternetViewModel takes it with the
            // navigator and nothing else.
            LocalStorage apiClient = AppComponent.localStorageProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            return new NoInternetViewModel(apiClient, navigator);
         }
         case 43:
         {
            SavedStateHandle savedStateHandle = FactoryContext.savedStateHandle(context);
            LocalStorage apiClient = AppComponent.localStorageProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            return new PaymentCardAddedViewModel(navigator, apiClient, savedStateHandle);
         }
         case 44:
         {
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            // The app's texts, loaded again in the language saved.
            return new LanguageViewModel(apiClient, navigator, FactoryContext.dispatchHandler(context), component.localStorage.get());
         }
         // The payment-method screen is assembled from helpers built inline rather than fetched: a
         // FocusState, an AvatarSpec, two PaymentMethodStores and a TaggedHolder. Each helper gets
         // its own handler from a separate createDispatchHandler call. The view model itself
         // receives the one from FactoryContext.dispatchHandler.
         case 45:
         {
            Object o = PaymentMethodViewModel.properties;
            SavedStateHandle savedStateHandle = FactoryContext.savedStateHandle(context);
            DispatcherProvider dispatcherProvider = component.dispatcherProvider.get();
            // The apiClient local is the Analytics singleton, which PaymentMethodViewModel
            // receives as its third argument.
            app.analytics.Analytics apiClient = app.analytics.Analytics.INSTANCE;
            MultiTypeHandler dispatchHandler = FactoryContext.dispatchHandler(context);
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            AppComponent contextComponent = context.component;
            ServiceHolder serviceHolder = contextComponent.serviceHolder.get();
            MultiTypeHandler dispatchHandler2 = context.createDispatchHandler();
            DispatcherProvider dispatcherProvider2 = contextComponent.dispatcherProvider.get();
            // FocusState is filled field by field after its no-argument constructor. Its service
            // holder, handler and dispatcher provider come from the context's component rather
            // than this.component.
            FocusState focusState = new FocusState();
            focusState.serviceHolder = serviceHolder;
            focusState.dispatchHandler = dispatchHandler2;
            focusState.dispatcherProvider = dispatcherProvider2;
            kotlinx.coroutines.channels.Channel<Object> channelHandle = ChannelFactory.createChannel(-2, 0, 6);
            focusState.channel = channelHandle;
            // channelFlow is produced by FlowAwaiter from the very channel object stored in
            // channel just above, so both fields refer to one channel.
            focusState.channelFlow = FlowAwaiter.await(channelHandle);
            MultiTypeHandler dispatchHandler3 = context.createDispatchHandler();
            AppComponent contextComponent2 = context.component;
            DispatcherProvider dispatcherProvider3 = contextComponent2.dispatcherProvider.get();
            JoinFleetUseCase joinFleetUseCase = contextComponent2.joinFleetUseCase.get();
            W0_2 logger2 = context.sentryOptions();
            // AvatarSpec receives a fresh dispatch handler, the context component's dispatcher
            // provider and join-fleet use case, and the context's sentryOptions.
            AvatarSpec avatarSpec = new AvatarSpec(dispatchHandler3, dispatcherProvider3, joinFleetUseCase, logger2);
            MultiTypeHandler dispatchHandler4 = context.createDispatchHandler();
            AppComponent contextComponent3 = context.component;
            DispatcherProvider dispatcherProvider4 = contextComponent3.dispatcherProvider.get();
            JoinFleetUseCase joinFleetUseCase2 = contextComponent3.joinFleetUseCase.get();
            // The two PaymentMethodStore objects differ in their third argument and in the
            // trailing integer. This one gets the join-fleet use case and 17; the next gets
            // sentryOptions and 18. They fill the eighth and ninth constructor slots in that
            // order.
            PaymentMethodStore paymentMethodStore = new PaymentMethodStore(dispatchHandler4, dispatcherProvider4, joinFleetUseCase2, 17);
            MultiTypeHandler dispatchHandler5 = context.createDispatchHandler();
            DispatcherProvider dispatcherProvider5 = context.component.dispatcherProvider.get();
            W0_2 logger = context.sentryOptions();
            PaymentMethodStore paymentMethodStore2 = new PaymentMethodStore(dispatchHandler5, dispatcherProvider5, logger, 18);
            AppComponent contextComponent4 = context.component;
            Navigator navigator2 = contextComponent4.navigator.get();
            EventBus eventBus = contextComponent4.eventBus.get();
            // TaggedHolder is built from the context component's navigator and event bus with
            // false and 26. Case 90 builds its holders with the same argument pattern.
            TaggedHolder taggedHolder = new TaggedHolder(navigator2, false, eventBus, 26);
            FeatureFlags featureFlags2 = component.featureFlags.get();
            // The eleven arguments put the inline helpers in the order focusState, avatarSpec, the
            // two stores and taggedHolder. Feature flags come last from this.component.
            PaymentMethodViewModel viewModel = new PaymentMethodViewModel(savedStateHandle, dispatcherProvider, apiClient, dispatchHandler, navigator, focusState, avatarSpec, paymentMethodStore, paymentMethodStore2, taggedHolder, featureFlags2);
            // The screen's texts.
            viewModel.localizationRepository = component.localStorage.get();
            return viewModel;
         }
         case 46:
         {
            SavedStateHandle savedStateHandle = FactoryContext.savedStateHandle(context);
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            return new PaymentMethodsViewModel(navigator, apiClient, savedStateHandle);
         }
         case 47:
         {
            // A PhoneStateHolder is created for each build and passed as the first argument, so
            // state does not carry over between view models.
            PhoneStateHolder stateHolder = new PhoneStateHolder();
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            SavedStateHandle savedStateHandle = FactoryContext.savedStateHandle(context);
            MultiTypeHandler dispatchHandler = FactoryContext.dispatchHandler(context);
            JoinFleetUseCase joinFleetUseCase = AppComponent.joinFleetUseCaseProvider(component).get();
            BaseViewModel viewModel = new PhoneConfirmationViewModel(stateHolder, apiClient, savedStateHandle, dispatchHandler, joinFleetUseCase);
            viewModel.dataSource = context.component.navigator.get();
            viewModel.attachNavigator(viewModel.dataSource);
            return viewModel;
         }
         case 48:
         {
            Preferences preferences = AppComponent.preferencesProvider(component).get();
            MultiTypeHandler dispatchHandler = FactoryContext.dispatchHandler(context);
            JoinFleetUseCase joinFleetUseCase = AppComponent.joinFleetUseCaseProvider(component).get();
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            // The cast below always succeeds, because viewModel holds the ProfileViewModel
            // constructed on this line. The resource repository is built from the strings of the
            // LocalStorage read through the static accessor.
            BaseViewModel viewModel = new ProfileViewModel(preferences, dispatchHandler, joinFleetUseCase, apiClient);
            viewModel.dataSource = context.component.navigator.get();
            viewModel.attachNavigator(viewModel.dataSource);
            // The profile screen's texts.
            ((ProfileViewModel) viewModel).setResourceRepository(new resources.ResourceRepository(AppComponent.localStorageProvider(component).get().getStrings()));
            return viewModel;
         }
         case 49:
         {
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            Navigator navigator = AppComponent.navigatorProvider(component).get();
            LocalStorage localStorage2 = AppComponent.localStorageProvider(component).get();
            return new ReferralViewModel(navigator, apiClient, localStorage2);
         }
         case 50:
         {
            SavedStateHandle savedStateHandle = FactoryContext.savedStateHandle(context);
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            Preferences preferences = AppComponent.preferencesProvider(component).get();
            SessionStore sessionStore = ComponentModule.sessionStoreProvider(module).get();
            RideRepository rideRepository = AppComponent.rideRepositoryProvider(component).get();
            LocalStorage localStorage = AppComponent.localStorageProvider(component).get();
            MultiTypeHandler dispatchHandler = FactoryContext.dispatchHandler(context);
            AppDispatchers dispatchers = AppComponent.appDispatchersProvider(component).get();
            // This is the widest BaseViewModel case, with eight constructor arguments. The
            // navigator is still not one of them and is attached from the context's component
            // afterwards.
            BaseViewModel viewModel = new WelnoTiaViewModel(savedStateHandle, apiClient, preferences, sessionStore, rideRepository, localStorage, dispatchHandler, dispatchers);
            viewModel.dataSource = context.component.navigator.get();
            viewModel.attachNavigator(viewModel.dataSource);
            return viewModel;
         }
         case 51:
         {
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            return new ScopedViewModel(apiClient);
         }
         case 52:
         {
            SavedStateHandle savedStateHandle = FactoryContext.savedStateHandle(context);
            ApiClient apiClient = AppComponent.apiClientProvider(component).get();
            LocalStorage localStorage = AppComponent.localStorageProvider(component).get();
            // The local named dispatchers holds the Analytics singleton, passed as
            // RegisterViewModel's fourth argument.
            app.analytics.Analytics dispatchers = app.analytics.Analytics.INSTANCE;
            MultiTypeHandler dispatchHandler = FactoryContext.dispatchHandler(context);
            JoinFleetUseCase joinFleetUseCase = AppComponent.joinFleetUseCaseProvider(component).get();
            Preferences preferences = AppComponent.preferencesProvider(component).get();
            BaseViewModel viewModel = new RegisterViewModel(savedStateHandle, apiClient, localStorage, dispatchers, dispatchHandler, joinFleetUseCase, preferences);
            viewModel.dataSource = context.component.navigator.get();
            viewModel.attachNavigator(viewModel.dataSource);
            return viewModel;
         }
         case 53:
         {
            // RentalViewModel reads several providers as plain fields on component and module. It
            // also builds a chain of its own: an InstanceProvider over a fresh handler and the
            // error reporter, wrapped with the context's navigator in a ProviderWrapper, both with
            // first argument 28.
            Object o = RentalViewModel.properties;
            app.rent.SourceRepository analyticsTracker = component.rentalRepositoryProvider.get();
            // This local named localStorage is a new TimeSource, not the LocalStorage type, and it
            // becomes the second constructor argument.
            app.clock.TimeSource localStorage = new app.clock.TimeSource();
            LocationObserver locationObserver = component.locationObserver.get();
            SessionStore sessionStore = module.sessionStore.get();
            Preferences preferences = component.preferences.get();
            // Two navigators are read. The one from this.component is passed directly, and the one
            // from context.component goes into a ServiceWrapper. Cases 56, 68 and 79 split the
            // navigator the same way.
            Navigator navigator = component.navigator.get();
            Navigator navigator2 = context.component.navigator.get();
            ServiceWrapper serviceWrapper = new ServiceWrapper(navigator2);
            MultiTypeHandler dispatchHandler = context.createDispatchHandler();
            JoinFleetUseCase joinFleetUseCase = component.joinFleetUseCase.get();
            AppComponent contextComponent = context.component;
            Navigator navigator3 = contextComponent.navigator.get();
            MultiTypeHandler dispatchHandler2 = context.createDispatchHandler();
            ErrorReporter errorReporter = contextComponent.errorReporter.get();
            InstanceProvider instanceProvider2 = new InstanceProvider(28, dispatchHandler2, errorReporter);
            ProviderWrapper providerWrapper = new ProviderWrapper(28, navigator3, instanceProvider2);
            PlacesRepository placesRepository = AppComponent.placesRepositoryProvider(component).get();
            ErrorHandler errorHandler = component.errorHandler.get();
            // The saved state is fetched last and, matching that, is the last constructor
            // argument.
            SavedStateHandle savedStateHandle = FactoryContext.savedStateHandle(context);
            return new RentalViewModel(analyticsTracker, localStorage, locationObserver, sessionStore, preferences, navigator, serviceWrapper, dispatchHandler, joinFleetUseCase, providerWrapper, placesRepository, errorHandler, savedStateHandle);
         }
         case 54:
         {
            // From this case on, providers are read as plain fields such as component.apiClient
            // and module.sessionStore instead of through static accessors. The arguments are
            // gathered the same way.
            ApiClient apiClient = component.apiClient.get();
            EventBus eventBus = component.eventBus.get();
            Navigator navigator = component.navigator.get();
            SavedStateHandle savedStateHandle = context.savedState;
            return new ReportDraveTorViewModel(apiClient, eventBus, navigator, savedStateHandle);
         }
         case 55:
         {
            SavedStateHandle savedStateHandle = context.savedState;
            ApiClient apiClient = component.apiClient.get();
            Navigator navigator = component.navigator.get();
            SessionStore sessionStore = module.sessionStore.get();
            // Each ReportDamageViewModel receives a newly created dispatch handler, along with the
            // module's session store and the component's location observer.
            MultiTypeHandler dispatchHandler = context.createDispatchHandler();
            LocationObserver locationObserver = component.locationObserver.get();
            return new ReportDamageViewModel(savedStateHandle, apiClient, navigator, sessionStore, dispatchHandler, locationObserver);
         }
         case 56:
         {
            SavedStateHandle savedStateHandle = context.savedState;
            ApiClient apiClient = component.apiClient.get();
            Navigator navigator = component.navigator.get();
            LocationObserver locationObserver = component.locationObserver.get();
            MultiTypeHandler dispatchHandler = context.createDispatchHandler();
            SessionStore sessionStore = module.sessionStore.get();
            Navigator navigator2 = context.component.navigator.get();
            ServiceWrapper serviceWrapper = new ServiceWrapper(navigator2);
            return new ReservationViewModel(savedStateHandle, apiClient, navigator, locationObserver, dispatchHandler, sessionStore, serviceWrapper);
         }
         case 57:
         {
            SavedStateHandle savedStateHandle = context.savedState;
            // Cases 57 and 58 are the only ones that take the ConfigRepository from the module.
            ConfigRepository configRepository = module.configRepository.get();
            Navigator navigator = component.navigator.get();
            ApiClient apiClient = component.apiClient.get();
            MultiTypeHandler dispatchHandler = context.createDispatchHandler();
            EventBus eventBus = component.eventBus.get();
            return new RideHistoryDetailsViewModel(savedStateHandle, configRepository, navigator, apiClient, dispatchHandler, eventBus);
         }
         case 58:
         {
            SavedStateHandle savedStateHandle = context.savedState;
            ConfigRepository configRepository = module.configRepository.get();
            // The apiClient local is again the LocalStorage, passed as RideHistoryListViewModel's
            // third argument.
            LocalStorage apiClient = component.localStorage.get();
            Navigator navigator = component.navigator.get();
            Preferences preferences = component.preferences.get();
            return new RideHistoryListViewModel(savedStateHandle, configRepository, apiClient, navigator, preferences);
         }
         case 59:
         {
            Object o = RideDetailsViewModel.properties;
            Preferences preferences = component.preferences.get();
            Navigator navigator = component.navigator.get();
            EventBus eventBus2 = component.eventBus.get();
            // Preferences are read twice and fill both the first and the fourth constructor slot.
            // Whether the two are the same object depends on what the provider returns.
            Preferences preferences2 = component.preferences.get();
            ApiClient apiClient = component.apiClient.get();
            JoinFleetUseCase joinFleetUseCase = component.joinFleetUseCase.get();
            LocalStorage localStorage = component.localStorage.get();
            MultiTypeHandler dispatchHandler = context.createDispatchHandler();
            SavedStateHandle savedStateHandle = context.savedState;
            return new RideDetailsViewModel(preferences, navigator, eventBus2, preferences2, apiClient, joinFleetUseCase, localStorage, dispatchHandler, savedStateHandle);
         }
         case 60:
         {
            SavedStateHandle savedStateHandle = context.savedState;
            ApiClient apiClient = component.apiClient.get();
            Navigator navigator = component.navigator.get();
            // Returns a ProfileRepository rather than a view model, built from the navigator,
            // apiClient and saved state. Case 64's ProfileStateHolder takes the same three.
            return new ProfileRepository(navigator, apiClient, savedStateHandle);
         }
         case 61:
         {
            SavedStateHandle savedStateHandle = context.savedState;
            ApiClient apiClient = component.apiClient.get();
            BaseViewModel viewModel = new NavigationViewModel(savedStateHandle, apiClient);
            viewModel.dataSource = context.component.navigator.get();
            viewModel.attachNavigator(viewModel.dataSource);
            return viewModel;
         }
         case 62:
         {
            ApiClient apiClient = component.apiClient.get();
            Preferences preferences = component.preferences.get();
            EventBus eventBus = component.eventBus.get();
            // The LocalStorage is fetched inline as UploadViewModel's last argument. The navigator
            // is attached afterwards, as in the other BaseViewModel cases.
            BaseViewModel viewModel = new UploadViewModel(apiClient, preferences, eventBus, component.localStorage.get());
            viewModel.dataSource = context.component.navigator.get();
            viewModel.attachNavigator(viewModel.dataSource);
            return viewModel;
         }
         case 63:
         {
            LocalStorage localStorage = component.localStorage.get();
            JoinFleetUseCase joinFleetUseCase = component.joinFleetUseCase.get();
            ApiClient apiClient = component.apiClient.get();
            Navigator navigator = component.navigator.get();
            SavedStateHandle savedStateHandle = context.savedState;
            return new AccountSettingsViewModel(localStorage, joinFleetUseCase, apiClient, navigator, savedStateHandle);
         }
         case 64:
         {
            SavedStateHandle savedStateHandle = context.savedState;
            Navigator navigator = component.navigator.get();
            ApiClient apiClient = component.apiClient.get();
            return new ProfileStateHolder(navigator, apiClient, savedStateHandle);
         }
         case 65:
         {
            ApiClient apiClient = component.apiClient.get();
            AppDispatchers dispatchers = component.appDispatchers.get();
            JoinFleetUseCase joinFleetUseCase = component.joinFleetUseCase.get();
            Preferences preferences = component.preferences.get();
            Navigator navigator = component.navigator.get();
            return new ShareViewModel(apiClient, dispatchers, joinFleetUseCase, preferences, navigator);
         }
         case 66:
         {
            Object o = RideViewModel.delegatedProperties;
            LocalStorage localStorage = component.localStorage.get();
            LocationObserver locationObserver2 = component.locationObserver.get();
            SessionStore sessionStore = module.sessionStore.get();
            Preferences preferences = component.preferences.get();
            Navigator navigator = component.navigator.get();
            // This handler serves twice: as the sixth constructor argument and, below, as
            // dialogController. The InstanceProvider built further down gets a second, separate
            // handler.
            MultiTypeHandler dispatchHandler = context.createDispatchHandler();
            ApiClient apiClient = component.apiClient.get();
            JoinFleetUseCase joinFleetUseCase = component.joinFleetUseCase.get();
            AppComponent contextComponent = context.component;
            Navigator navigator2 = contextComponent.navigator.get();
            MultiTypeHandler dispatchHandler2 = context.createDispatchHandler();
            ErrorReporter errorReporter = contextComponent.errorReporter.get();
            InstanceProvider instanceProvider2 = new InstanceProvider(28, dispatchHandler2, errorReporter);
            ProviderWrapper providerWrapper = new ProviderWrapper(28, navigator2, instanceProvider2);
            ErrorHandler errorHandler = component.errorHandler.get();
            W0_2 logger = context.sentryOptions();
            PlacesRepository placesRepository = component.placesRepository.get();
            ViewStateHolder viewStateHolder = module.viewStateHolder.get();
            Navigator navigator3 = contextComponent.navigator.get();
            Navigator navigator4 = contextComponent.navigator.get();
            ServiceWrapper serviceWrapper = new ServiceWrapper(navigator4);
            // This W0_2 is built from 27, one navigator read and a ServiceWrapper over another.
            // Case 88 builds one the same way. It is distinct from the logger taken from
            // context.sentryOptions() above.
            W0_2 sentryOptions = new W0_2(27, navigator3, serviceWrapper);
            SavedStateHandle savedStateHandle = context.savedState;
            // Four arguments come from providers read inline: clockProvider,
            // sharingVehiclesProvider, rideStoreProvider and zoneDaoProvider. RideTracker and
            // SessionManager are created new for each build, and Analytics.INSTANCE fills the
            // ninth slot.
            RideViewModel rideViewModel = new RideViewModel(component.clockProvider.get(), locationObserver2, component.sharingVehiclesProvider.get(), preferences, navigator, dispatchHandler, apiClient, component.rideStoreProvider.get(), analytics.Analytics.INSTANCE, component.zoneDaoProvider.get(), logger, new tracking.RideTracker(), new session.SessionManager(), sentryOptions, savedStateHandle);
            // The map's dialogs run through the same request runner.
            rideViewModel.dialogController = dispatchHandler;
            // These three fields are set after construction rather than passed in. networkMonitor
            // receives the places repository, and errorReporter the same reporter handed to the
            // InstanceProvider.
            rideViewModel.sessionStore = sessionStore;
            rideViewModel.networkMonitor = placesRepository;
            rideViewModel.errorReporter = errorReporter;
            return rideViewModel;
         }
         case 67:
         {
            LocalStorage localStorage = component.localStorage.get();
            ApiClient apiClient = component.apiClient.get();
            Preferences preferences = component.preferences.get();
            JoinFleetUseCase joinFleetUseCase = component.joinFleetUseCase.get();
            Navigator navigator = component.navigator.get();
            c_2 debugMeta = FactoryContext.debugMeta(context);
            // debugMeta comes from the context here, not from AppComponent.debugMeta as in cases
            // 19 and 37.
            return new DriverLocationViewModel(localStorage, apiClient, preferences, joinFleetUseCase, navigator, debugMeta);
         }
         case 68:
         {
            SavedStateHandle savedStateHandle = context.savedState;
            EventRouter eventRouter = module.eventRouter.get();
            LocationObserver locationObserver2 = component.locationObserver.get();
            SessionStore sessionStore2 = module.sessionStore.get();
            Navigator navigator = component.navigator.get();
            ApiClient apiClient = component.apiClient.get();
            MultiTypeHandler dispatchHandler = context.createDispatchHandler();
            Navigator navigator2 = context.component.navigator.get();
            ServiceWrapper serviceWrapper = new ServiceWrapper(navigator2);
            // The ServiceWrapper wraps the context component's navigator, while the fifth argument
            // is this.component's navigator.
            return new StartRideViewModel(savedStateHandle, eventRouter, locationObserver2, sessionStore2, navigator, apiClient, dispatchHandler, serviceWrapper);
         }
         case 69:
         {
            ApiClient apiClient = component.apiClient.get();
            return new PaymentHistoryViewModel(apiClient);
         }
         case 70:
         {
            SavedStateHandle savedStateHandle = context.savedState;
            ApiClient apiClient = component.apiClient.get();
            PreferenceStore preferenceStore = module.preferenceStore.get();
            MultiTypeHandler dispatchHandler = context.createDispatchHandler();
            LocalStorage localStorage = component.localStorage.get();
            // Here too the fleet argument is the app.auth.JoinFleetUseCase from
            // walletAccountProvider, like cases 1 and 90.
            app.auth.JoinFleetUseCase joinFleetUseCase = component.walletAccountProvider.get();
            LocationObserver locationObserver = component.locationObserver.get();
            BaseViewModel viewModel = new SubscriptionViewModel(savedStateHandle, apiClient, preferenceStore, dispatchHandler, localStorage, joinFleetUseCase, locationObserver);
            viewModel.dataSource = context.component.navigator.get();
            viewModel.attachNavigator(viewModel.dataSource);
            return viewModel;
         }
         case 71:
         {
            SavedStateHandle savedStateHandle = context.savedState;
            // The crash reporter is the FirebaseCrashlytics instance held by the module; no other
            // case reads it.
            FirebaseCrashlytics crashReporter = module.crashReporter.get();
            JoinFleetUseCase joinFleetUseCase = component.joinFleetUseCase.get();
            LocationObserver locationObserver = component.locationObserver.get();
            LocalStorage localStorage = component.localStorage.get();
            return new PermissionViewModel(savedStateHandle, crashReporter, joinFleetUseCase, locationObserver, localStorage);
         }
         case 72:
         {
            SavedStateHandle savedStateHandle = context.savedState;
            return new CommentViewModel(savedStateHandle);
         }
         case 73:
         {
            SavedStateHandle savedStateHandle = context.savedState;
            MultiTypeHandler dispatchHandler = context.createDispatchHandler();
            // Cases 73, 74, 76, 78, 79, 81 and 83 take the RideRepository from the component's
            // rideRepository field. Earlier cases use the static rideRepositoryProvider accessor.
            RideRepository rideRepository = component.rideRepository.get();
            Navigator navigator = component.navigator.get();
            return new DeepLinkViewModel(savedStateHandle, dispatchHandler, rideRepository, navigator);
         }
         case 74:
         {
            SavedStateHandle savedStateHandle = context.savedState;
            PlacesRepository placesRepository = component.placesRepository.get();
            LocationObserver locationObserver2 = component.locationObserver.get();
            MultiTypeHandler dispatchHandler = context.createDispatchHandler();
            RideRepository rideRepository = component.rideRepository.get();
            Navigator navigator = component.navigator.get();
            return new StationMapViewModel(savedStateHandle, placesRepository, locationObserver2, dispatchHandler, rideRepository, navigator);
         }
         case 75:
         {
            ApiClient apiClient = component.apiClient.get();
            RideRepository rideRepository = component.rideRepository.get();
            SavedStateHandle savedStateHandle = context.savedState;
            Navigator navigator = component.navigator.get();
            // BookingViewModel receives the ride repository, saved state and navigator in that
            // order.
            return new BookingViewModel(rideRepository, savedStateHandle, navigator);
         }
         case 76:
         {
            ApiClient apiClient = component.apiClient.get();
            LocalStorage localStorage = component.localStorage.get();
            LocationObserver locationObserver2 = component.locationObserver.get();
            Navigator navigator = component.navigator.get();
            RideRepository rideRepository = component.rideRepository.get();
            MultiTypeHandler dispatchHandler = context.createDispatchHandler();
            // TaxiHomeViewModel receives a newly created dispatch handler as its last argument,
            // after the shared location, navigation and ride objects.
            return new TaxiHomeViewModel(localStorage, locationObserver2, navigator, rideRepository, dispatchHandler);
         }
         case 77:
         {
            SavedStateHandle savedStateHandle = context.savedState;
            PlacesRepository placesRepository = component.placesRepository.get();
            LocationObserver locationObserver2 = component.locationObserver.get();
            return new TaxiLookingDriverViewModel(savedStateHandle, placesRepository, locationObserver2);
         }
         case 78:
         {
            PlacesRepository placesRepository = component.placesRepository.get();
            LocationObserver locationObserver2 = component.locationObserver.get();
            RideRepository rideRepository = component.rideRepository.get();
            MultiTypeHandler dispatchHandler = context.createDispatchHandler();
            Navigator navigator = component.navigator.get();
            return new TaxiInfoViewModel(placesRepository, locationObserver2, rideRepository, dispatchHandler, navigator);
         }
         case 79:
         {
            Object o = TaxiRequestRideViewModel.properties;
            Navigator navigator = component.navigator.get();
            SavedStateHandle savedStateHandle = context.savedState;
            MultiTypeHandler dispatchHandler = context.createDispatchHandler();
            RideRepository rideRepository = component.rideRepository.get();
            Navigator navigator2 = context.component.navigator.get();
            // As in case 56, the first argument is this.component's navigator, while the
            // ServiceWrapper holds the one from the context's component.
            ServiceWrapper serviceWrapper = new ServiceWrapper(navigator2);
            PlacesRepository placesRepository = component.placesRepository.get();
            LocationObserver locationObserver2 = component.locationObserver.get();
            return new TaxiRequestRideViewModel(navigator, savedStateHandle, dispatchHandler, rideRepository, serviceWrapper, placesRepository, locationObserver2);
         }
         case 80:
         {
            SavedStateHandle savedStateHandle = context.savedState;
            Navigator navigator = component.navigator.get();
            PlacesRepository placesRepository = component.placesRepository.get();
            LocationObserver locationObserver = component.locationObserver.get();
            // Returns a RideActions object rather than a view model, built from the saved state,
            // navigator, places repository and location observer.
            return new RideActions(savedStateHandle, navigator, placesRepository, locationObserver);
         }
         case 81:
         {
            ApiClient apiClient = component.apiClient.get();
            Navigator navigator = component.navigator.get();
            RideRepository rideRepository = component.rideRepository.get();
            return new TaxiScheduledRidesViewModel(apiClient, navigator, rideRepository);
         }
         case 82:
         {
            Navigator navigator = component.navigator.get();
            Preferences preferences = component.preferences.get();
            return new NavViewModel(navigator, preferences);
         }
         case 83:
         {
            Object o = TaxiWhereToGoViewModel.propertyDelegates;
            SavedStateHandle savedStateHandle = context.savedState;
            ApiClient apiClient = component.apiClient.get();
            Navigator navigator = component.navigator.get();
            RideRepository rideRepository = component.rideRepository.get();
            MultiTypeHandler dispatchHandler = context.createDispatchHandler();
            LocationObserver locationObserver = component.locationObserver.get();
            return new TaxiWhereToGoViewModel(savedStateHandle, apiClient, navigator, rideRepository, dispatchHandler, locationObserver);
         }
         case 84:
         {
            ApiClient apiClient = component.apiClient.get();
            EventRouter eventRouter = module.eventRouter.get();
            MultiTypeHandler dispatchHandler = context.createDispatchHandler();
            SavedStateHandle savedStateHandle = context.savedState;
            // PlacesViewModel takes the module's event router and a fresh dispatch handler. The
            // navigator is attached afterwards from the context's component.
            BaseViewModel viewModel = new PlacesViewModel(apiClient, eventRouter, dispatchHandler, savedStateHandle);
            viewModel.dataSource = context.component.navigator.get();
            viewModel.attachNavigator(viewModel.dataSource);
            return viewModel;
         }
         case 85:
         {
            ApiClient apiClient = component.apiClient.get();
            Holder holder = new Holder(0);
            // RentalsViewModel gets a Holder built with 0, unlike the no-argument Holders of cases
            // 27 and 28.
            return new RentalsViewModel(apiClient, holder);
         }
         case 86:
         {
            ApiClient apiClient = component.apiClient.get();
            // Returns a SupportRepository, not a view model, built from the ApiClient alone; case
            // 87's HelpViewModel takes the same single argument.
            return new SupportRepository(apiClient);
         }
         case 87:
         {
            ApiClient apiClient = component.apiClient.get();
            return new HelpViewModel(apiClient);
         }
         case 88:
         {
            Navigator navigator = component.navigator.get();
            MultiTypeHandler dispatchHandler = context.createDispatchHandler();
            LocationObserver locationObserver = component.locationObserver.get();
            // The local named sessionStore is an app.data.VehicleRepository from
            // vehicleRepositoryProvider. The logger below is a new W0_2 built as in case 66, not
            // context.sentryOptions().
            app.data.VehicleRepository sessionStore = component.vehicleRepositoryProvider.get();
            c_2 debugMeta = FactoryContext.debugMeta(context);
            Navigator navigator2 = context.component.navigator.get();
            Navigator navigator3 = context.component.navigator.get();
            ServiceWrapper serviceWrapper = new ServiceWrapper(navigator3);
            W0_2 logger = new W0_2(27, navigator2, serviceWrapper);
            Preferences preferences = component.preferences.get();
            // This builds app.ride.location.MoreVehicleActionsViewModel, a different class from
            // the one built in case 40.
            return new app.ride.location.MoreVehicleActionsViewModel(navigator, dispatchHandler, locationObserver, sessionStore, debugMeta, logger, preferences);
         }
         case 89:
         {
            Object o = OnboardingViewModel.properties;
            SavedStateHandle savedStateHandle = context.savedState;
            ApiClient apiClient = component.apiClient.get();
            Navigator navigator = component.navigator.get();
            SessionStore sessionStore2 = module.sessionStore.get();
            LocalStorage localStorage = component.localStorage.get();
            return new OnboardingViewModel(savedStateHandle, apiClient, navigator, sessionStore2, localStorage);
         }
         case 90:
         {
            SavedStateHandle savedStateHandle = context.savedState;
            // Three reads of component.dispatcherProvider happen in this case. The one named
            // apiClient and the one named dispatcherProvider fill the second and third slots, and
            // the third read goes into the TopUpUseCase.
            DispatcherProvider apiClient = component.dispatcherProvider.get();
            DispatcherProvider dispatcherProvider = component.dispatcherProvider.get();
            // The TopUpUseCase, held in a local named featureFlags, gets its own TaggedHolder
            // built from this.component's navigator and event bus. The taggedHolder passed to the
            // view model is a second object built from the context's component.
            app.topup.TopUpUseCase featureFlags = new app.topup.TopUpUseCase(component.dispatcherProvider.get(), new TaggedHolder(component.navigator.get(), false, component.eventBus.get(), 26));
            MultiTypeHandler dispatchHandler = context.createDispatchHandler();
            app.auth.JoinFleetUseCase joinFleetUseCase = component.walletAccountProvider.get();
            AppComponent contextComponent = context.component;
            Navigator navigator2 = contextComponent.navigator.get();
            EventBus eventBus = contextComponent.eventBus.get();
            TaggedHolder taggedHolder = new TaggedHolder(navigator2, false, eventBus, 26);
            // The cast below always succeeds, because viewModel holds the WalletViewModel
            // constructed here.
            BaseViewModel viewModel = new WalletViewModel(savedStateHandle, apiClient, dispatcherProvider, featureFlags, dispatchHandler, joinFleetUseCase, taggedHolder);
            viewModel.dataSource = context.component.navigator.get();
            viewModel.attachNavigator(viewModel.dataSource);
            // The screen's texts.
            ((WalletViewModel) viewModel).stringsRepository = component.localStorage.get();
            return viewModel;
         }
         case 91:
         {
            SavedStateHandle savedStateHandle = context.savedState;
            // The apiClient local is a DispatcherProvider, which WebPaymentViewModel takes
            // alongside the saved state.
            DispatcherProvider apiClient = component.dispatcherProvider.get();
            BaseViewModel viewModel = new WebPaymentViewModel(savedStateHandle, apiClient);
            viewModel.dataSource = context.component.navigator.get();
            viewModel.attachNavigator(viewModel.dataSource);
            return viewModel;
         }
         case 92:
         {
            SavedStateHandle savedStateHandle = context.savedState;
            Navigator navigator = component.navigator.get();
            return new WebViewViewModel(savedStateHandle, navigator);
         }
         case 93:
         {
            ApiClient apiClient = component.apiClient.get();
            Navigator navigator = component.navigator.get();
            return new ReceiptViewModel(apiClient, navigator);
         }
         case 94:
         {
            SavedStateHandle savedStateHandle = context.savedState;
            ApiClient apiClient = component.apiClient.get();
            LocalStorage localStorage = component.localStorage.get();
            Navigator navigator = component.navigator.get();
            // ForgotPasswordViewModel takes the saved state, apiClient, LocalStorage and navigator
            // in that order.
            return new ForgotPasswordViewModel(savedStateHandle, apiClient, localStorage, navigator);
         }
         default:
            // Reached for any index outside 0 to 94. The AssertionError's message is the offending
            // index, for example "95".
            throw new AssertionError(index);
      }
   }
}
