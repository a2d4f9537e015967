package tormevan.app

import android.app.Application
import app.activity.AppComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The application. It holds the singleton component that activities and fragments are injected
 * from, built on first use.
 */
class RiderApp : Application(), GeneratedComponentManager<AppComponent> {

  val component: AppComponent by lazy { AppComponent(this) }

  override fun generatedComponent(): AppComponent = component
}
