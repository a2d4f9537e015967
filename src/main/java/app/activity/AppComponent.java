package app.activity;

import android.app.Application;

import app.navigation2.Navigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The application-wide component. Each provider builds its object once, on the first get(), and
 * returns that same instance afterwards.
 */
public final class AppComponent {
   public final Application application;
   public final Provider<Navigator> navigatorProvider;

   public AppComponent(Application application) {
      this.application = application;
      this.navigatorProvider = DoubleCheck.provider(Navigator::new);
   }
}
