package main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.activity.AppComponent
import app.navigation2.MessageHost
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The content of SecondActivity's ComposeView: the app's screens, with the messages posted on the
 * app's message bus shown at the bottom.
 */
object ComposeContent {
  val content: @Composable () -> Unit = {
    @Suppress("UNCHECKED_CAST")
    val component = (LocalContext.current.applicationContext as GeneratedComponentManager<AppComponent>).generatedComponent()
    Box(Modifier.fillMaxSize()) {
      MessageHost(component.eventBus.get(), Modifier.align(Alignment.BottomCenter))
    }
  }
}
