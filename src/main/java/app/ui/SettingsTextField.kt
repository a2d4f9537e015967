/*
 * Wraps Material's OutlinedTextField, fixing it to one line and taking every colour from the
 * theme's app colours, while the other arguments pass straight through.
 */
package app.ui

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A one-line text field of a form in the theme's colours: the border and label take the accent
 * while focused, and the error colour while [isError].
 */
@Composable
fun SettingsTextField(
  value: String,
  onValueChange: (String) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  label: (@Composable () -> Unit)? = null,
  isError: Boolean = false,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
  // Read from the composition local, so a theme change recomposes the field with the new colours.
  val colors = theme.ThemeLocals.LocalAppColors.current
  // While isError holds, Material draws the error colours instead of the focused and unfocused
  // ones, so the palette's material error colour shows even on a focused field.
  OutlinedTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    enabled = enabled,
    label = label,
    isError = isError,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    singleLine = true,
    colors = TextFieldDefaults.outlinedTextFieldColors(
      textColor = colors.text,
      cursorColor = colors.accent,
      focusedBorderColor = colors.accent,
      unfocusedBorderColor = colors.border,
      focusedLabelColor = colors.accent,
      unfocusedLabelColor = colors.secondaryText,
      errorBorderColor = colors.material.error,
      errorLabelColor = colors.material.error,
      errorCursorColor = colors.material.error,
    ),
  )
}
