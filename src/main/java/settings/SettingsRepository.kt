package settings

/** The app's settings under the name this package's code uses. */
typealias SettingsRepository = repository.SettingsRepository
