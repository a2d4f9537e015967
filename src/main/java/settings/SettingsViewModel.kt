package settings

import androidx.lifecycle.ViewModel

/**
 * The view model that the view-model factory builds at index 30.
 * Its callers, the settings card (SettingsCardsKt, DataSourceProvider), are not in the build yet: the factory hands it nothing.
 */
class SettingsViewModel : ViewModel()
