package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import actions.ScreenActionInvoker
import app.ui.locals.LocalLocalization
import confirmation.LocalCodeFocusEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ui.PhoneConfirmationContent
import ui.PhoneConfirmationViewModel
import ui.SmsClientInitContinuation
import ui.SmsReceiverFactory

/**
 * The phone confirmation route's screen: the code boxes of [viewModel] (or, when null, of the view
 * model that the route's entry provides), with focus moved by its events, the resend countdown and
 * the continue button. While it
 * is shown, the SMS retriever listens for the code's message and the view model's receiver hears
 * what it reports.
 */
@Composable
internal fun PhoneConfirmationScreen(viewModel: PhoneConfirmationViewModel?) {
  // The route's own comes from the app's view-model factory (ComponentFactory).
  val model = viewModel ?: hiltViewModel<PhoneConfirmationViewModel>()
  val context = LocalContext.current
  val state by model.delegate.state.collectAsState()
  val timerSeconds by model.timerSeconds.collectAsState()
  val smsCode by model.smsCode.collectAsState()

  @Suppress("UNCHECKED_CAST")
  DisposableEffect(model, context, effect = SmsReceiverFactory(0, model, context) as DisposableEffectScope.() -> DisposableEffectResult)
  LaunchedEffect(context) {
    @Suppress("UNCHECKED_CAST")
    val startRetriever = SmsClientInitContinuation(context, null) as suspend (CoroutineScope) -> Any?
    startRetriever(this)
  }

  @Suppress("UNCHECKED_CAST")
  CompositionLocalProvider(LocalCodeFocusEvents provides (model.eventFlow as Flow<Any?>)) {
    PhoneConfirmationContent(
      components = LocalLocalization.current,
      onBackClick = screenAction(model, "onBackClick", 1),
      phoneCountryCode = model.args.phoneCountryCode,
      phoneNumber = model.args.phoneNumber,
      codeDigits = smsCode,
      onCodeChanged = model::onSmsCodeChanged,
      codeErrors = smsCode.map { null },
      focusedIndex = timerSeconds,
      enabled = !state.isResendLoading,
      onResendClick = model::requestNewCode,
      continueEnabled = smsCode.none { it.isNullOrEmpty() },
      onContinueClick = screenAction(model, "verifyCode", 3),
      continueLoading = state.isContinueButtonLoading,
    )
  }
}

/** The phone confirmation's action [index] of the app's screen actions, on [model]. */
private fun screenAction(model: PhoneConfirmationViewModel, name: String, index: Int): () -> Unit {
  val action = ScreenActionInvoker(0, model, PhoneConfirmationViewModel::class.java, name, "$name()V", 0, index)
  return { action() }
}

/**
 * The phone confirmation's content (ui.PhoneConfirmationContent), under the name that its Java
 * restart lambda (ui.ScreenContentBuilder) calls it by.
 */
@Composable
fun PhoneConfirmationContent(
  components: strings.StringResources,
  onBackClick: () -> Unit,
  phoneCountryCode: String,
  phoneNumber: String,
  codeDigits: List<String?>,
  onCodeChanged: (Int, String) -> Unit,
  codeErrors: List<String?>,
  focusedIndex: Int,
  enabled: Boolean,
  onResendClick: () -> Unit,
  continueEnabled: Boolean,
  onContinueClick: () -> Unit,
  continueLoading: Boolean,
) = ui.PhoneConfirmationContent(
  components, onBackClick, phoneCountryCode, phoneNumber, codeDigits, onCodeChanged, codeErrors, focusedIndex,
  enabled, onResendClick, continueEnabled, onContinueClick, continueLoading,
)
