package account

import app.ui.systembars.EmailState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tormevan.core.data.DialogIcon
import tormevan.core.ui.screens.apierror.DialogArgs
import app.compose.bridge.DialogFactory
import tormevan.rider.data.user.UpdateUserResponse
import tormevan.rider.data.user.User

/** Shows or ends the profile's saving. */
class SavingUpdate(private val isSaving: Boolean) : (Any?) -> Any? {
  override fun invoke(state: Any?): Any? = (state as AccountViewState).copy(isSaving = isSaving)
}

/** Sends the profile's name, e-mail address and marketing consent as state holds them. */
class EmailUpdateRequest(
  private val viewModel: AccountViewModel,
  private val email: String,
  private val state: AccountViewState,
  completion: Continuation<*>?,
) : suspend () -> UpdateUserResponse {
  override suspend fun invoke(): UpdateUserResponse {
    val response = viewModel.apiClient.updateUser(state.name, email, state.agreeMarketing)
    return response.body() ?: throw retrofit2.HttpException(response)
  }
}

/**
 * The update was taken: the profile loads the rider again, and a message of the server shows in a
 * dialog.
 */
class EmailUpdateOnSuccess(
  private val viewModel: AccountViewModel,
  completion: Continuation<*>?,
) : suspend (UpdateUserResponse) -> Unit {
  override suspend fun invoke(response: UpdateUserResponse) {
    AccountRefreshJob(viewModel, null).load()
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
    viewModel.runAction(null, SavingUpdate(false))
    return false
  }
}

/** Loads the rider into the profile, the edits starting from what the backend has. */
class AccountRefreshJob(
  private val viewModel: AccountViewModel,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = load()

  suspend fun load() {
    val user = viewModel.apiClient.loadUser().body() ?: return
    viewModel.runAction(null, UserLoaded(user))
  }
}

/** The rider as loaded, and the edits reset to it. */
class UserLoaded(private val user: User) : (Any?) -> Any? {
  override fun invoke(state: Any?): Any? =
    AccountViewState(user, user.name, EmailState(user.email), user.agreeMarketing, isSaving = false)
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
