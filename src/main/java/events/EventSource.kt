package events

/** The app's settings under the name the navigation view model reads them by (data.Preferences). */
interface EventSource : repository.SettingsRepository
