package app.activity;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.dispatch.MultiTypeHandler;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import io.sentry.W0_2;
import io.sentry.internal.debugmeta.c_2;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The component of one view model: the application and retained components it is built from, and
 * the saved state of the screen it serves. Its map gives, for each view model class of the key
 * set, the ComponentFactory that builds it.
 */
public final class FactoryContext implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
   public final AppComponent component;
   public final ComponentModule module;
   public final SavedStateHandle savedState;

   public FactoryContext(AppComponent component, ComponentModule module, SavedStateHandle savedState) {
      this.component = component;
      this.module = module;
      this.savedState = savedState;
   }

   public static SavedStateHandle savedStateHandle(FactoryContext context) {
      return context.savedState;
   }

   /** The request runner of the view model being built. */
   public static MultiTypeHandler dispatchHandler(FactoryContext context) {
      return context.createDispatchHandler();
   }

   public MultiTypeHandler createDispatchHandler() {
      return component.requestRunnerProvider.get();
   }

   public static c_2 debugMeta(FactoryContext context) {
      return AppComponent.debugMeta(context.component);
   }

   /** A logger of the view model being built, handed on to the stores that take one. */
   public W0_2 sentryOptions() {
      return new W0_2(0, null, null);
   }

   /**
    * One provider a key, in the key set's order: the provider of the key at position i is
    * ComponentFactory's case i, built for this component.
    */
   @Override
   @SuppressWarnings("unchecked")
   public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      Map<String, Provider<ViewModel>> providers = new LinkedHashMap<>();
      for (int index = 0; index < ViewModelClassKeys.KEYS.length; index++) {
         providers.put(ViewModelClassKeys.KEYS[index], (Provider<ViewModel>) (Provider<?>) new ComponentFactory(component, module, this, index));
      }
      return ViewModelClassKeys.of(providers);
   }
}
