package app.profile

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import retrofit2.HttpException
import tormevan.rider.data.app.RiderSettings
import tormevan.rider.data.user.UpdateUserResponse
import tormevan.rider.data.user.User

/**
 * Loads the rider for the profile through the rider's repository, so that its flow (which
 * [ProfileUserCollector] follows) holds the rider too; a load that fails fails the step.
 */
class ProfileStateCollector(
  private val viewModel: ProfileViewModel,
  completion: Continuation<*>?,
) : suspend () -> User {
  override suspend fun invoke(): User = viewModel.userRepository.loadUser() ?: throw IOException("The rider was not loaded")
}

/** The rider's load failed: the request runner shows the failure. */
class ProfileRefreshCollector(
  private val viewModel: ProfileViewModel,
  private val scope: CoroutineScope,
  completion: Continuation<*>?,
) : suspend (Throwable) -> Boolean {
  override suspend fun invoke(error: Throwable): Boolean = false
}

/**
 * Follows the app's settings into the profile (whether it offers the marketing consent), loading
 * them first where the app has none yet.
 */
class ProfileSettingsCollector(
  private val viewModel: ProfileViewModel,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(scope: CoroutineScope) {
    val repository = viewModel.settingsRepository
    if (repository.settings().value == null) repository.loadSettings()
    repository.settings().filterNotNull().collect(SettingsCollector(viewModel, 0) as FlowCollector<RiderSettings>)
  }
}

/** Follows the rider as the app holds it into the profile (phone, document check, saved card). */
class ProfileUserCollector(
  private val viewModel: ProfileViewModel,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.userRepository.userFlow.filterNotNull().collect(SettingsCollector(viewModel, 1) as FlowCollector<User>)
  }
}

/** The start of the consent's save: runs [action] (the consent's box shows it is being saved). */
class ValueSet(
  private val action: ProfileAction,
  completion: Continuation<*>?,
) : suspend () -> Unit {
  override suspend fun invoke() {
    action.invoke()
  }
}

/** Saves the marketing consent as the rider switched it, and nothing else of the profile. */
class EmptyValueSet(
  private val viewModel: ProfileViewModel,
  private val agreeMarketing: Boolean,
  completion: Continuation<*>?,
) : suspend () -> UpdateUserResponse {
  override suspend fun invoke(): UpdateUserResponse {
    val response = viewModel.apiClient.updateUser(null, null, agreeMarketing)
    return response.body() ?: throw HttpException(response)
  }
}
