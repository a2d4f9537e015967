package repository

import kotlinx.coroutines.flow.StateFlow
import tormevan.rider.data.app.RiderSettings

/** Where view models read the app's settings from (data.Preferences). */
interface SettingsRepository {
  /** The settings, null until first loaded, then each settings loaded after. */
  fun settings(): StateFlow<RiderSettings?>

  /** Loads the settings from the backend into [settings]; null when the call fails. */
  suspend fun loadSettings(): RiderSettings?
}
