package builders;

import androidx.lifecycle.SavedStateHandle;

import app.activity.AppComponent;
import app.activity.FactoryContext;

import components.RetainedComponent;

/**
 * Collects what a view model component is built from: the application and retained components,
 * and the view model's saved state, which is set for each view model before it is built.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
   public final AppComponent singletonComponent;
   public final RetainedComponent retainedComponent;
   public SavedStateHandle savedStateHandle;

   public ViewModelComponentBuilder(AppComponent singletonComponent, RetainedComponent retainedComponent) {
      this.singletonComponent = singletonComponent;
      this.retainedComponent = retainedComponent;
   }

   @Override
   public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = handle;
      return this;
   }

   /** The component of one view model, with the saved state set last. */
   @Override
   public FactoryContext build() {
      return new FactoryContext(singletonComponent, retainedComponent, savedStateHandle);
   }
}
