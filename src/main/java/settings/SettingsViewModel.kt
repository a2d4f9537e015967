package settings

import androidx.lifecycle.ViewModel
import tormevan.rider.data.app.RiderSettings

/** The view model that the view-model factory builds at index 30, on the app's settings. */
class SettingsViewModel(@JvmField val settingsRepository: SettingsRepository) : ViewModel() {
  companion object {
    /** The state that shows settings. */
    @JvmStatic
    fun initialState(settings: RiderSettings?): SettingsUiState = SettingsUiState(settings)
  }
}
