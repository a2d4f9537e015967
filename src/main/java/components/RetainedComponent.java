package components;

import app.activity.AppComponent;
import app.activity.ComponentModule;

/**
 * The component that outlives a single activity instance; it hands the application component on
 * to the activity and view model components built from it.
 */
public final class RetainedComponent extends ComponentModule {
   public RetainedComponent(AppComponent singletonComponent) {
      super(singletonComponent);
   }
}
