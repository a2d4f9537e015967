package components;

import app.activity.AppComponent;

/**
 * The component that outlives a single activity instance; it hands the application component on
 * to the activity and view model components built from it.
 */
public final class RetainedComponent {
   public final AppComponent singletonComponent;

   public RetainedComponent(AppComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
   }
}
