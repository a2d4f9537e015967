package settings

import androidx.lifecycle.ViewModel

/**
 * The view model that the view-model factory builds at index 30, with what the factory hands it.
 * No screen, route or caller of the app uses it, so it shows nothing and does nothing.
 */
class SettingsViewModel : ViewModel()
