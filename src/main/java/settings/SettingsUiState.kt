package settings

import tormevan.rider.data.app.RiderSettings

/** What the settings view model shows: the app's settings, null until they are loaded. */
data class SettingsUiState(val settings: RiderSettings?)
