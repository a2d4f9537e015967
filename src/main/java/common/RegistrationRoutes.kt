package common

import androidx.navigation.NavOptions
import app.navigation2.NavCommand
import app.navigation2.NavigationEventBase

/** Where the registration graph goes once the rider is in. */
object RegistrationRoutes {
  /** The home screen, with the registration graph's screens gone from the back stack. */
  @JvmStatic
  fun next(): NavigationEventBase =
    NavCommand("homeRoute", NavOptions.Builder().setPopUpTo("registrationGraph", true).build(), null)
}
