package data

import events.EventSource
import flowbuilders.ResultFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import repository.SettingsRepository
import repository.UserRepository
import tormevan.rider.data.app.RiderSettings
import tormevan.rider.data.user.UpdateUserResponse
import tormevan.rider.data.user.User

/**
 * The signed-in rider and the app's settings as the backend last gave them. Both are null until
 * they are first loaded; a failed load keeps what was there.
 */
class Preferences(
  private val apiClient: ApiClient,
  private val dispatcher: CoroutineDispatcher,
) : UserRepository, SettingsRepository, EventSource, rides.SettingsFlowFactory {
  private val user = MutableStateFlow<User?>(null)
  private val settings = MutableStateFlow<RiderSettings?>(null)

  /** The rider, then each rider loaded after. */
  override val userFlow: StateFlow<User?> = user.asStateFlow()

  /** The settings, then each settings loaded after. */
  override fun settings(): StateFlow<RiderSettings?> = settings.asStateFlow()

  fun settingsFlow(): StateFlow<RiderSettings?> = settings()

  override fun create(): flows.SettingsFlow<RiderSettings?> =
    object : flows.SettingsFlow<RiderSettings?>, StateFlow<RiderSettings?> by settings() {}

  /** Changes the rider as the app holds it (not on the backend); nothing while no rider is loaded. */
  fun editUser(edit: (User) -> User) {
    user.update { current -> current?.let(edit) }
  }

  /** Loads the rider from the backend; null when the call fails. */
  override suspend fun loadUser(): User? =
    ResultFlow<User?>({ apiClient.loadUser() }, dispatcher, null, { null }).flow.first()
      ?.also { user.value = it }

  /** Loads the settings from the backend; null when the call fails. */
  override suspend fun loadSettings(): RiderSettings? =
    ResultFlow<RiderSettings?>({ apiClient.loadSettings() }, dispatcher, null, { null }).flow.first()
      ?.also { settings.value = it }

  /**
   * Saves the rider's changes (a null value stays as it was) and then loads the rider again, so
   * userFlow shows what the backend kept. Null when the call fails.
   */
  suspend fun updateUser(name: String?, email: String?, agreeMarketing: Boolean?): UpdateUserResponse? {
    val response = ResultFlow<UpdateUserResponse?>(
      { apiClient.updateUser(name, email, agreeMarketing) }, dispatcher, null, { null },
    ).flow.first()
    if (response != null) loadUser()
    return response
  }
}
