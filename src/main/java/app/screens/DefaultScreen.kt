package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The blank screen that a route shows while it only passes the rider on. */
object DefaultScreen {
  @Composable
  @JvmStatic
  fun render(modifier: Modifier?) {
    Box((modifier ?: Modifier).fillMaxSize())
  }
}
