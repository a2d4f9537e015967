package repositories

import coroutines.Dispatcher

/** The state of the app's texts, loaded through [localizationRepository] on [dispatcher]. */
class StateRepository(@JvmField val localizationRepository: LocalizationRepository, @JvmField val dispatcher: Dispatcher)
