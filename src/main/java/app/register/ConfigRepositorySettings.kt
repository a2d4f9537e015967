package app.register

import app.repository.ConfigRepository
import kotlinx.coroutines.flow.StateFlow
import tormevan.rider.data.app.RiderSettings

/** The app's settings, null until first loaded. */
internal val ConfigRepository.settings: StateFlow<RiderSettings?> get() = settings()
