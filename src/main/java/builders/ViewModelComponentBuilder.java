package builders;

import androidx.lifecycle.SavedStateHandle;

import app.activity.AppComponent;

import components.RetainedComponent;

/**
 * Collects what a view model component is built from: the application and retained components,
 * and the view model's saved state, which the view-model factory sets for each view model before
 * it builds the component.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
   public final AppComponent singletonComponent;
   public final RetainedComponent retainedComponent;
   public SavedStateHandle savedStateHandle;

   public ViewModelComponentBuilder(AppComponent singletonComponent, RetainedComponent retainedComponent) {
      this.singletonComponent = singletonComponent;
      this.retainedComponent = retainedComponent;
   }
}
