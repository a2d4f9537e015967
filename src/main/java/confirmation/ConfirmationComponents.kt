package confirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.AppButton
import app.ui.SettingsText
import app.ui.SettingsTextField
import core.rememberMappedString
import localization.UIComponents
import text.formatText
import ui.ErrorFocusContinuation
import ui.FocusRequestContinuation
import ui.IndexHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/** The text above the code boxes: where the code was sent. */
@Composable
fun ConfirmationInfo(message: String) {
  SettingsText(message, Modifier.fillMaxWidth().padding(bottom = 24.dp), textAlign = TextAlign.Center)
}

/**
 * One box for each digit of the code, showing [digits] (null for an empty box), with the box's
 * error from [errors]. What is typed into box i goes to onCodeChanged(i, text). At first the first
 * empty box has focus; then each of [LocalCodeFocusEvents]' events moves it to the box it names.
 */
@Composable
fun SmsCodeInput(digits: List<String?>, onCodeChanged: (Int, String) -> Unit, errors: List<String?>) {
  val focusRequesters = remember(digits.size) { List(digits.size) { FocusRequester() } }
  Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    digits.forEachIndexed { index, digit ->
      SettingsTextField(
        value = digit.orEmpty(),
        onValueChange = { onCodeChanged(index, it) },
        modifier = Modifier.width(48.dp).focusRequester(focusRequesters[index]),
        isError = errors.getOrNull(index) != null,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
      )
    }
  }
  LaunchedEffect(focusRequesters) {
    @Suppress("UNCHECKED_CAST")
    val focusFirstEmpty = FocusRequestContinuation(digits.map { it?.firstOrNull() }, focusRequesters, null)
      as suspend (Any?) -> Any?
    focusFirstEmpty(this)
  }
  val focusEvents = LocalCodeFocusEvents.current
  LaunchedEffect(focusEvents, focusRequesters) {
    @Suppress("UNCHECKED_CAST")
    val moveFocus = ErrorFocusContinuation(focusRequesters, null) as suspend (Any?) -> Any?
    focusEvents?.filterIsInstance<IndexHolder>()?.collect { moveFocus(it) }
  }
}

/** The events that move focus between the code boxes ([IndexHolder]s), from the screen's view model. */
val LocalCodeFocusEvents = staticCompositionLocalOf<Flow<Any?>?> { null }

/**
 * While seconds are left, the time until a new code may be asked for; then the link that asks for
 * one, which takes no click while not enabled.
 */
@Composable
fun ResendTimer(components: UIComponents, seconds: Int, enabled: Boolean, onResendClick: () -> Unit) {
  if (seconds > 0) {
    val template = rememberMappedString(components, "confirmation.resend.timer")
    SettingsText(formatText(template, seconds), Modifier.padding(top = 24.dp))
  } else {
    AppButton(
      text = rememberMappedString(components, "confirmation.resend.code"),
      onClick = onResendClick,
      modifier = Modifier.padding(top = 12.dp),
      enabled = enabled,
    )
  }
}

/** The screen's main button; while loading it shows progress and takes no click. */
@Composable
fun ConfirmationButton(onClick: () -> Unit, text: String, enabled: Boolean, loading: Boolean) {
  Box(Modifier.fillMaxWidth().padding(vertical = 24.dp), contentAlignment = Alignment.Center) {
    if (loading) {
      CircularProgressIndicator(Modifier.size(32.dp))
    } else {
      AppButton(text = text, onClick = onClick, modifier = Modifier.fillMaxWidth(), enabled = enabled)
    }
  }
}
