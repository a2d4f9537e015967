package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.dispatch2.CallbackDispatcher
import app.ui.locals.LocalLocalization
import app.ui.systembars.localizedString
import app.codeinput.VehicleCodeArgs
import app.codeinput.VehicleCodeViewModel
import app.rent.RouteNavigator
import codeinput.CodeInputViewModel

/** The code input sheet: a vehicle's code typed by hand, handed back to the screen before it. */
object CodeInputScreens {
  /** The sheet of [viewModel], or, when null, of the view model that the route's entry provides. */
  @Composable
  @JvmStatic
  fun CodeInputRoute(viewModel: CodeInputViewModel?) {
    // The route's own comes from the app's view-model factory (ComponentFactory).
    val model = viewModel ?: hiltViewModel<CodeInputViewModel>()
    val code by model.uiState.collectAsState()
    val navigator = model.stateHolder
    CodeInputScreen(
      strings = LocalLocalization.current,
      value = code,
      onValueChange = { CallbackDispatcher(1, model, CodeInputViewModel::class.java, "onCodeChange", "onCodeChange(Ljava/lang/String;)V", 0, 8).invoke(it) },
      // The code typed goes on as the scanner's result, which closes the scanner too
      // (RouteNavigator's case 26); close leaves the sheet (case 25).
      onConfirm = {
        val entry = VehicleCodeViewModel(navigator, VehicleCodeArgs(null))
        entry.code.value = model.code
        RouteNavigator(0, entry, VehicleCodeViewModel::class.java, "onConfirm", "onConfirm()V", 0, 26).invoke()
      },
      onClose = {
        RouteNavigator(0, VehicleCodeViewModel(navigator, VehicleCodeArgs(null)), VehicleCodeViewModel::class.java, "onClose", "onClose()V", 0, 25).invoke()
      },
    )
  }

  /** The code's field, the confirm button (no click while the code is empty) and close. */
  @Composable
  @JvmStatic
  fun CodeInputScreen(
    strings: StringResources,
    value: String,
    onValueChange: (String) -> Unit,
    onConfirm: () -> Unit,
    onClose: () -> Unit,
  ) {
    Column(Modifier.padding(24.dp)) {
      TopBar(localizedString(strings, "code.input.title"), onClose)
      SettingsTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = { SettingsText(localizedString(strings, "code.input.placeholder")) },
      )
      AppButton(
        text = localizedString(strings, "continue.button.text"),
        onClick = onConfirm,
        modifier = Modifier.fillMaxWidth(),
        enabled = value.isNotBlank(),
      )
    }
  }
}
