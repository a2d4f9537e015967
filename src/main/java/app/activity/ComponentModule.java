package app.activity;

import analytics.AnalyticsTracker;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import config.ConfigRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import events.EventRouter;

import kotlinx.coroutines.Dispatchers;

import prefs.PreferenceStore;

import session.SessionStore;

import viewstate.ViewStateHolder;

/**
 * The component that outlives an activity instance: what the view models of its screens share
 * while it lives, and the application's component it is built from.
 */
public class ComponentModule {
   public final AppComponent singletonComponent;
   public final Provider<SessionStore> sessionStore;
   public final Provider<AnalyticsTracker> analyticsTracker;
   public final Provider<PreferenceStore> preferenceStore;
   public final Provider<EventRouter> eventRouter;
   public final Provider<ConfigRepository> configRepository;
   public final Provider<FirebaseCrashlytics> crashReporter;
   public final Provider<ViewStateHolder> viewStateHolder;

   public ComponentModule(AppComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
      // The session and the subscription plans are the application's own.
      this.sessionStore = singletonComponent.sessionStoreProvider;
      this.preferenceStore = singletonComponent.preferenceStore;
      this.analyticsTracker = DoubleCheck.provider(AnalyticsTracker::new);
      this.eventRouter = DoubleCheck.provider(EventRouter::new);
      // The ride history of the list and the details screens.
      this.configRepository = DoubleCheck.provider(() -> new ConfigRepository(singletonComponent.apiClientProvider.get(), Dispatchers.getIO()));
      this.crashReporter = FirebaseCrashlytics::getInstance;
      this.viewStateHolder = DoubleCheck.provider(ViewStateHolder::new);
   }

   public static Provider<SessionStore> sessionStoreProvider(ComponentModule module) {
      return module.sessionStore;
   }
}
