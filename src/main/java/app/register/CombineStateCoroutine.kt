/*
 * Keeps the continue button enabled only while settings have loaded, the terms box is ticked and
 * the name, e-mail and phone texts are non-blank. The value is recomputed whenever any of those
 * flows emits, and collect suspends until the scope is cancelled.
 */
package app.register

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

internal suspend fun RegisterViewModel.combineState() {
  combine(
    combine(nameFieldFlow, emailFieldFlow, phoneNumberFieldFlow, ::Triple),
    combine(riderSettingsState.value.map { it != null }, countries, termsCheckedFlow, ::Triple),
  ) { fields, requirements ->
    val (nameValue, emailValue, phoneValue) = fields
    // The country list only triggers a recomputation; its value is ignored.
    val (settingsLoaded, _, termsValue) = requirements

    updateState(null) {
      copy(
        isContinueButtonEnabled = settingsLoaded &&
          termsValue &&
          nameValue.text.isNotBlank() &&
          emailValue.text.isNotBlank() &&
          phoneValue.text.isNotBlank()
      )
    }
  }.collect()
}
