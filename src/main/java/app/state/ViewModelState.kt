package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ui.SettingsCardConfig

/** The settings card that a screen shows, or null while it shows none. */
class ViewModelState(initial: SettingsCardConfig? = null) {
  val selected: MutableState<SettingsCardConfig?> = mutableStateOf(initial)
}
