package main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import app.ui.locals.LocalLocalization
import tormevan.app.RiderApp

/**
 * The content of SecondActivity's ComposeView: the app's screens, with the app's texts as they
 * load.
 */
object ComposeContent {
  val content: @Composable () -> Unit = {
    val component = (LocalContext.current.applicationContext as RiderApp).component
    val strings by component.localStorageProvider.get().strings.collectAsState()
    CompositionLocalProvider(LocalLocalization provides strings) {
    }
  }
}
