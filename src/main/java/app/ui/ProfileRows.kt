package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A menu row: [icon] and [text] (in [textColor], or the theme's text colour), then [trailingIcon];
 * the whole row calls onClick.
 */
@Composable
fun ActionRow(
  text: String,
  onClick: () -> Unit,
  textColor: Color = Color.Unspecified,
  icon: ImageVector? = null,
  trailingIcon: ImageVector? = Icons.Filled.KeyboardArrowRight,
) {
  val colors = theme.ThemeLocals.LocalAppColors.current
  Row(
    Modifier.fillMaxWidth().clickable(role = Role.Button, onClick = onClick).padding(horizontal = 24.dp, vertical = 14.dp),
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    if (icon != null) Icon(icon, contentDescription = null, tint = if (textColor == Color.Unspecified) colors.text else textColor)
    SettingsText(text, Modifier.weight(1f), color = textColor, fontSize = 16.sp)
    if (trailingIcon != null) Icon(trailingIcon, contentDescription = null, tint = colors.secondaryText)
  }
}

/** A form field that shows value; with enabled false it takes no input. */
@Composable
fun InputField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
  SettingsTextField(value = value, onValueChange = onValueChange, modifier = modifier.padding(top = 16.dp), enabled = enabled)
}

/** Progress in the middle of the space left. */
@Composable
fun LoadingIndicator() {
  Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
    CircularProgressIndicator(Modifier.size(40.dp))
  }
}

/** A line at the bottom of a scrolled list that shows there is more below; none when all fits. */
@Composable
fun ScrollIndicator(maxValue: Int) {
  if (maxValue > 0) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
      Box(Modifier.padding(horizontal = 24.dp).fillMaxWidth().height(1.dp).background(theme.ThemeLocals.LocalAppColors.current.border))
    }
  }
}
