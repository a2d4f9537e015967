package app.compose.bridge

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui.SettingsText
import app.ui.SettingsTextField

/** The profile's name field, labelled placeholder. */
@Composable
fun NameField(placeholder: String, value: String, onValueChange: (String) -> Unit) {
  SettingsTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = Modifier.fillMaxWidth().padding(top = 28.dp),
    label = { SettingsText(placeholder) },
    keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
  )
}

/** The profile's e-mail field, labelled placeholder; one that is not valid shows as wrong. */
@Composable
fun EmailField(placeholder: String, email: String, onValueChange: (String) -> Unit, isValid: Boolean) {
  SettingsTextField(
    value = email,
    onValueChange = onValueChange,
    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
    label = { SettingsText(placeholder) },
    isError = email.isNotEmpty() && !isValid,
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
  )
}

/**
 * The marketing consent: a checkbox and its text. It takes no click while not enabled, and its text
 * shows as wrong with showError.
 */
@Composable
fun MarketingCheckbox(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, enabled: Boolean, showError: Boolean) {
  Row(Modifier.padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
    Checkbox(checked, onCheckedChange, enabled = enabled)
    SettingsText(text, color = if (showError) theme.ColorTokens.Danger else androidx.compose.ui.graphics.Color.Unspecified)
  }
}
