package app.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The shapes of the app's cards. */
class AppShapes(val cardCorner: Dp = 12.dp)

val LocalAppShapes: ProvidableCompositionLocal<AppShapes> = staticCompositionLocalOf { AppShapes() }

/** A card's border: the selected colour when [selected], else the divider's. */
@Composable
fun appBorder(selected: Boolean): BorderStroke {
  val colors = LocalAppColors.current
  return BorderStroke(1.dp, if (selected) colors.selectedBorder else colors.border)
}

/** A card's colours. */
class CardColors(val background: Color)

@Composable
fun cardColors(): CardColors = CardColors(LocalAppColors.current.surface)
