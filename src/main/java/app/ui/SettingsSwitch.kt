@file:JvmName("SettingsSwitch")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors as MaterialSwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.support.ui.ColorPalette
import app.support.ui.SwitchWithIcon

/**
 * The switch of a settings row, in the app's [colors]. While the setting is being saved
 * ([visible]), a progress indicator stands in its place and the switch takes no input.
 */
@Composable
@JvmName("render")
fun SettingsSwitch(
  checked: Boolean,
  onCheckedChange: ((Boolean) -> Unit)?,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  colors: ColorPalette = SwitchColors.colors(),
  visible: Boolean = false,
) {
  if (visible) {
    SwitchProgress(modifier, colors)
  } else {
    SwitchWithIcon(checked, onCheckedChange, modifier, enabled, interactionSource, colors)
  }
}

/** The same switch in Material's switch [colors]; [loading] shows the progress indicator. */
@Composable
fun SettingsSwitch(
  checked: Boolean,
  onCheckedChange: ((Boolean) -> Unit)?,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  colors: MaterialSwitchColors,
  loading: Boolean = false,
) {
  if (loading) {
    SwitchProgress(modifier, SwitchColors.colors())
  } else {
    Switch(checked, onCheckedChange, modifier, enabled, colors = colors)
  }
}

@Composable
private fun SwitchProgress(modifier: Modifier, colors: ColorPalette) {
  Box(modifier.size(48.dp, 30.dp), contentAlignment = Alignment.Center) {
    CircularProgressIndicator(
      Modifier.size(20.dp),
      color = androidx.compose.ui.graphics.Color(colors.colorOnPrimary.toULong()),
      strokeWidth = 2.dp,
    )
  }
}
