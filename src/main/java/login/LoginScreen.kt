package login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.destinations.ScreenEntry
import app.destinations.appComponent
import app.payment3.WebPaymentNavigationCallbacks
import app.register.registerViewModel
import app.navigation2.NavCommand
import app.navigation2.RouteArguments
import app.register.RegisterViewModel
import app.support.ui.MultiActionFunction
import app.ui.AlertDialog
import app.ui.locals.LocalLocalization
import app.ui.systembars.EmailState
import app.ui.systembars.localizedString
import phone.CountryCode
import runtime.LiveValue

/**
 * The log-in screen: the number with the dial code of the country picked on the sign-up form
 * (tapping either opens the country picker), continue, and the link back to the sign-up. A number
 * that no rider has shows the server's message.
 */
@Composable
internal fun LoginScreen(viewModel: LoginViewModel, registerViewModel: RegisterViewModel) {
  val strings = LocalLocalization.current
  val state by viewModel.state.collectAsState()
  val phoneNumber by viewModel.phoneNumber.collectAsState()
  val country by registerViewModel.countryIsoCodeFlow.collectAsState()
  val dialCode = country?.dialCode.orEmpty()
  LoginContent(
    strings = strings,
    onCountryClick = { viewModel.navigator.navigate(NavCommand("chooseCountryRoute", RouteArguments.singleTop, null)) },
    countryFlag = 0,
    dialCode = dialCode,
    phoneNumber = phoneNumber,
    onPhoneChange = { text -> if (text.length <= 32 && text.all { it.isDigit() }) viewModel.phoneNumber.value = text },
    isContinueEnabled = dialCode.isNotEmpty() && phoneNumber.isNotEmpty(),
    isContinueButtonLoading = state.isContinueButtonLoading,
    // The check of the number and its code, as the merged actions run it (MultiActionFunction's last kind).
    onContinueClick = { MultiActionFunction(viewModel, registerViewModel, Typed(CountryCode(dialCode)), Typed(EmailState(phoneNumber)), 4).invoke() },
    // Log-in closes on the sign-up beneath it: the merged actions' case 8.
    onRegisterClick = WebPaymentNavigationCallbacks(8, viewModel),
  )
  val userNotFound = state.userNotFound
  if (userNotFound != null) {
    // The dialog closes by the merged actions' case 9; its sign-up closes log-in too (case 10).
    AlertDialog(
      onDismissRequest = WebPaymentNavigationCallbacks(9, viewModel),
      emoji = "🤔",
      message = userNotFound,
      confirmText = localizedString(strings, "registration.title"),
      onConfirm = {
        WebPaymentNavigationCallbacks(9, viewModel).invoke()
        WebPaymentNavigationCallbacks(10, viewModel).invoke()
      },
    )
  }
}

/** A value as the merged actions read what the screen collected. */
private class Typed<T>(override val value: T) : LiveValue<T>

/** The log-in route's screen, with the view models its entry provides. */
object LoginComposables {
  @JvmField
  val entry = ScreenEntry {
    val component = appComponent()
    // The view models come from the app's view-model factory (ComponentFactory).
    LoginScreen(hiltViewModel<LoginViewModel>(), registerViewModel(component))
  }
}
