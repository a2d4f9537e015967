package register

import android.os.SystemClock
import app.navigation2.RouteArguments
import app.register.RegisterViewModel
import app.register.RegisterViewState
import app.register.signUpRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.StateFlow
import tormevan.app.ui.screens.phoneconfirmation.PhoneConfirmationArgs
import tormevan.rider.data.user.SmsCodeResponse

/**
 * The sign-up form's checks: a missing document (where the settings ask for documents) opens the
 * dialog that asks for the rider's ID; the other fields show their own errors.
 */
internal class RegisterErrorsUpdate(
  private val isNameError: Boolean,
  private val isEmailError: Boolean,
  private val isPhoneError: Boolean,
  private val isDocumentError: Boolean,
) : (Any?) -> Any? {
  override fun invoke(state: Any?): Any? =
    (state as RegisterViewState).copy(isUploadIdDialogVisible = isDocumentError)
}

/** Shows the continue button's progress while the number is sent a code. */
internal class RegisterOnStart(
  private val viewModel: RegisterViewModel,
  completion: Continuation<*>?,
) : suspend () -> Unit {
  override suspend fun invoke() = viewModel.updateState(null) { copy(isContinueButtonLoading = true) }
}

/** Sends a code to the number of the sign-up (dial code without the plus, and the number). */
internal class RegisterRequest(
  private val viewModel: RegisterViewModel,
  private val dialCode: String,
  private val phoneNumber: String,
  completion: Continuation<*>?,
) : suspend () -> Any? {
  override suspend fun invoke(): Any? = viewModel.signUpRequest(dialCode, phoneNumber)
}

/**
 * The code was sent: the phone confirmation opens with the code's token and the time until a new
 * code may be asked for. Its code requests do not check the rider, and the confirmed number goes
 * back to the sign-up.
 */
internal class RegisterOnSuccess(
  private val viewModel: RegisterViewModel,
  private val dialCode: String,
  private val phoneNumber: String,
  completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
  override suspend fun invoke(response: Any?) {
    val answer = response as SmsCodeResponse
    viewModel.updateState(null) { copy(isContinueButtonLoading = false) }
    val args = PhoneConfirmationArgs(
      dialCode,
      phoneNumber,
      false,
      false,
      answer.token,
      SystemClock.elapsedRealtime() + answer.resendSeconds * 1000L,
    )
    viewModel.navigator.navigate(RouteArguments.command("phoneConfirmationRoute/{argumentPlaceholder}", args))
  }
}

/** Ends the continue button's progress; the failure is left to be shown. */
internal class RegisterOnError(
  private val viewModel: RegisterViewModel,
  completion: Continuation<*>?,
) : suspend (Throwable) -> Boolean {
  override suspend fun invoke(error: Throwable): Boolean {
    viewModel.updateState(null) { copy(isContinueButtonLoading = false) }
    return false
  }
}

/** Whether the sign-up form can be sent. */
data class RegisterForm(val isFormValid: Boolean)

/** The sign-up form's state, as its continue button reads it. */
class RegisterFormState(val state: StateFlow<RegisterForm>)
