package app.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The app's button: a label with an optional [subtitle], between optional [leadingContent] and
 * [trailingContent]. A disabled button takes no click. An active one shows its label in the
 * theme's accent, an inactive one in the secondary text colour. A button with content beside its
 * label is drawn as an outlined row, whose outline turns to the accent while [selected].
 */
@Composable
fun AppButton(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  isActive: Boolean = true,
  selected: Boolean = false,
  subtitle: String? = null,
  leadingContent: (@Composable () -> Unit)? = null,
  trailingContent: (@Composable () -> Unit)? = null,
  fontSize: TextUnit = 16.sp,
  fontWeight: FontWeight = FontWeight.Medium,
  lineHeight: TextUnit = TextUnit.Unspecified,
) {
  val colors = theme.ThemeLocals.LocalAppColors.current
  val shape = RoundedCornerShape(12.dp)
  val outlined = leadingContent != null || trailingContent != null
  val outline = when {
    selected -> Modifier.border(2.dp, colors.accent, shape)
    outlined -> Modifier.border(1.dp, colors.border, shape)
    else -> Modifier
  }
  val labelColor = if (isActive && enabled) colors.accent else colors.secondaryText
  Row(
    modifier
      .then(outline)
      .clip(shape)
      .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
      .defaultMinSize(minHeight = 48.dp)
      .padding(horizontal = 16.dp, vertical = 8.dp),
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    leadingContent?.invoke()
    Column(if (outlined) Modifier.weight(1f) else Modifier) {
      SettingsText(
        text,
        color = if (enabled) labelColor else labelColor.copy(alpha = ContentAlpha.disabled),
        fontSize = fontSize,
        fontWeight = fontWeight,
        lineHeight = lineHeight,
      )
      if (subtitle != null) {
        SettingsText(subtitle, color = colors.secondaryText, fontSize = 12.sp, lineHeight = 16.sp)
      }
    }
    trailingContent?.invoke()
  }
}
