/*
 * Shows the document-scan step screen from UploadViewModel's state. It displays the step counter
 * and the number of pictures taken, offers a capture button while fewer than requiredCount are
 * taken, and has a continue button that uploads. ScanIdComposables holds the route's composable,
 * and ScanIdDestination wraps the same screen in a ScreenEntry, so both draw one screen. This code
 * only reads step, count and loading; capturing and uploading happen in the view model.
 */
package app.scanid

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.destinations.ScreenEntry
import app.ui.AppButton
import app.ui.ClickModifiers
import app.ui.SettingsText
import app.ui.TopBar
import app.ui.locals.LocalLocalization
import app.ui.systembars.localizedString
import text.formatText
import upload.UploadViewModel

/**
 * The content of scanIdRoute (a screen of the registration graph): pictures of the rider's document, one per step, and uploading them
 * once the settings' number are taken.
 */
object ScanIdComposables {
  /**
   * The scope and back stack entry are ignored.
   */
  @JvmField
  val composable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { ScanIdScreen() }

  /**
   * It is internal so that ScanIdDestination can call it while code outside the module cannot.
   */
  @Composable
  internal fun ScanIdScreen() {
    // The view model comes from the app's view-model factory (ComponentFactory).
    val viewModel = hiltViewModel<UploadViewModel>()
    val context = LocalContext.current
    val strings = LocalLocalization.current
    val state by viewModel.uiStateHolder.state.collectAsState()
    val required = viewModel.requiredCount
    Column(Modifier.fillMaxSize()) {
      TopBar(localizedString(strings, "registration.documents"), { viewModel.dataSource.navigate(nav.BackNavigation) })
      Column(Modifier.padding(24.dp)) {
        // The step is capped at required, so step 4 with 3 required reads as 3 of 3.
        SettingsText(formatText(localizedString(strings, "scan.id.step"), minOf(state.step, required), required))
        SettingsText(formatText(localizedString(strings, "scan.id.taken"), state.count))
        // Capture and continue share the same threshold. With 3 required, two pictures show
        // capture with continue disabled, and three hide capture and enable continue.
        if (state.count < required) {
          AppButton(text = localizedString(strings, "scan.id.capture"), onClick = { viewModel.capture(context) })
        }
        // state.loading drives the button's loading look while the upload runs.
        ClickModifiers.ContinueButton(
          onClick = viewModel::upload,
          text = localizedString(strings, "continue.button.text"),
          isLoading = state.loading,
          isEnabled = state.count >= required,
        )
      }
    }
  }
}

/** The scan-ID route's screen. */
object ScanIdDestination {
  /**
   * This entry draws the same screen as the route's composable.
   */
  @JvmField
  val entry = ScreenEntry { ScanIdComposables.ScanIdScreen() }
}
