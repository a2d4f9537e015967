package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.nav.ShareViewModel

/**
 * The share screen for Java route content (with no view model given, the route's own from the
 * factory); the share intents its buttons make are started from the screen's context.
 */
object ScreenComposables {
  @JvmStatic
  fun showProfileScreen(viewModel: ShareViewModel?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
      val share = viewModel ?: hiltViewModel()
      val context = LocalContext.current
      LaunchedEffect(share) { share.shareIntents.collect { context.startActivity(it(context)) } }
      app.ui.showProfileScreen(share)
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
  }
}
