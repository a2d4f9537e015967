package account

import app.profile.ProfileState
import app.profile.UserStateReducer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tormevan.core.data.DialogIcon
import tormevan.core.ui.screens.apierror.DialogArgs
import app.compose.bridge.DialogFactory
import settings.SettingsReducer
import tormevan.rider.data.user.UpdateUserResponse
import ui.RouteMatcherLambda
import unnamed.RideActionDispatcher

/** Sends the profile's name, e-mail address and marketing consent as state holds them. */
class EmailUpdateRequest(
  private val viewModel: AccountViewModel,
  private val email: String,
  private val state: ProfileState,
  completion: Continuation<*>?,
) : suspend () -> UpdateUserResponse {
  override suspend fun invoke(): UpdateUserResponse {
    val response = viewModel.apiClient.updateUser(state.name, email, state.marketingAccepted)
    return response.body() ?: throw retrofit2.HttpException(response)
  }
}

/**
 * The update was taken: the edits are no longer pending, the profile loads the rider again, and a
 * message of the server shows in a dialog.
 */
class EmailUpdateOnSuccess(
  private val viewModel: AccountViewModel,
  completion: Continuation<*>?,
) : suspend (UpdateUserResponse) -> Unit {
  override suspend fun invoke(response: UpdateUserResponse) {
    viewModel.runAction(null, RouteMatcherLambda(10))
    // The account loads again: the merged references' case 8.
    RideActionDispatcher(0, viewModel, AccountViewModel::class.java, "refresh", "refresh()V", 0, 8).invoke()
    response.message?.let { message ->
      viewModel.navigator.navigate(
        DialogFactory.create(DialogArgs(icon = DialogIcon.EmojiDialogIcon(emoji = "👨‍💻"), message = message)),
      )
    }
  }
}

/** The update failed: saving ends, and the failure is left to be shown. */
class EmailUpdateOnError(
  private val viewModel: AccountViewModel,
  completion: Continuation<*>?,
) : suspend (Throwable) -> Boolean {
  override suspend fun invoke(error: Throwable): Boolean {
    viewModel.runAction(null, RouteMatcherLambda(11))
    return false
  }
}

/**
 * Loads the rider and the settings into the profile: the name, the e-mail address (one that the
 * state holds and that is valid stays) and the consent, then the rest of the rider's account,
 * then whether the settings show the consent.
 */
class AccountRefreshJob(
  private val viewModel: AccountViewModel,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = load()

  suspend fun load() {
    val user = viewModel.apiClient.loadUser().body() ?: return
    viewModel.runAction(null, UserStateReducer(user, 0))
    viewModel.runAction(null, UserStateReducer(user, 1))
    val settings = viewModel.apiClient.loadSettings().body() ?: return
    viewModel.runAction(null, SettingsReducer(settings, 1))
  }
}

/** Saves the profile's edits, as the save button does. */
class AccountSaveJob(
  private val viewModel: AccountViewModel,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = viewModel.onSaveButtonClicked()
}

/** Asks to log out, as the profile's log-out row does. */
class AccountLogoutJob(
  private val viewModel: AccountViewModel,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = viewModel.onLogoutRowClick()
}

/** Asks to close the account, as the profile's delete row does. */
class AccountDeleteJob(
  private val viewModel: AccountViewModel,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = viewModel.onDeleteRowClick()
}
