// Stand-in for Stripe's CreationExtras.requireApplication: the application that the activity (androidx.activity.ComponentActivity's stand-in) puts in a view model's creation extras, as Android's does.
package support

import android.app.Application
import androidx.lifecycle.viewmodel.CreationExtras

object ExtrasSupport {
  /** The key the application is held under in creation extras. */
  @JvmField
  val APPLICATION_KEY = object : CreationExtras.Key<Application> {}

  @JvmStatic
  fun requireApplication(extras: CreationExtras): Application =
    extras[APPLICATION_KEY] ?: throw IllegalStateException("Could not find Application instance in CreationExtras")
}
