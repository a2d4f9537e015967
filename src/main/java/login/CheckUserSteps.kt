package login

import android.os.SystemClock
import app.navigation2.RouteArguments
import kotlin.coroutines.Continuation
import tormevan.app.ui.screens.phoneconfirmation.PhoneConfirmationArgs
import tormevan.rider.data.user.SmsCodeResponse

/** Shows the continue button's progress and clears an earlier not-found message. */
class CheckUserStartLambda(
  private val viewModel: LoginViewModel,
  completion: Continuation<*>?,
) : suspend () -> Unit {
  override suspend fun invoke() = viewModel.updateState(null) { copy(isContinueButtonLoading = true, userNotFound = null) }
}

/**
 * A rider has the number and a code was sent: the number (with its dial code) goes to
 * onPhoneNumberChange, and the phone confirmation opens with the code's token and the time until
 * a new code may be asked for. Its code requests check the rider as this one did, and the
 * confirmed number logs the rider in.
 */
class CheckUserSuccessLambda(
  private val viewModel: LoginViewModel,
  private val countryCode: String,
  private val phoneNumber: String,
  private val onPhoneNumberChange: (String) -> Any?,
  completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
  override suspend fun invoke(response: Any?) {
    val answer = response as SmsCodeResponse
    viewModel.updateState(null) { copy(isContinueButtonLoading = false) }
    onPhoneNumberChange("+$countryCode$phoneNumber")
    val args = PhoneConfirmationArgs(
      countryCode,
      phoneNumber,
      true,
      true,
      answer.token,
      SystemClock.elapsedRealtime() + answer.resendSeconds * 1000L,
    )
    viewModel.navigator.navigate(RouteArguments.command("phoneConfirmationRoute/{argumentPlaceholder}", args))
  }
}
