// Kept names in app.ui for Compose material's Surface, Text and Divider, Accompanist's ModalBottomSheetLayout(bottomSheetNavigator) as RideStop, and ByteArray?.isNullOrEmpty, as the sheets' code calls them.
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.google.accompanist.navigation.material.BottomSheetNavigator
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** Material's Surface. */
@Composable
fun Surface(modifier: Modifier, shape: Shape, color: Color, content: @Composable () -> Unit) {
  androidx.compose.material.Surface(modifier = modifier, shape = shape, color = color, content = content)
}

/** Material's Text. */
@Composable
fun Text(text: String, color: Color, fontSize: TextUnit, fontWeight: FontWeight, lineHeight: TextUnit, maxLines: Int) {
  androidx.compose.material.Text(text, color = color, fontSize = fontSize, fontWeight = fontWeight, lineHeight = lineHeight, maxLines = maxLines)
}

/** Material's Divider. */
@Composable
fun Divider(modifier: Modifier, color: Color) {
  androidx.compose.material.Divider(modifier = modifier, color = color)
}

/** Accompanist's ModalBottomSheetLayout(bottomSheetNavigator, ...). */
@Composable
fun RideStop(
  painter: BottomSheetNavigator,
  modifier: Modifier,
  shape: Shape,
  elevation: Dp,
  backgroundColor: Color,
  contentColor: Color,
  borderColor: Color,
  content: @Composable ColumnScope.() -> Unit,
) {
  com.google.accompanist.navigation.material.ModalBottomSheetLayout(painter, modifier, shape, elevation, backgroundColor, contentColor, borderColor, content)
}

/** Whether the array is null or holds no bytes. */
@OptIn(ExperimentalContracts::class)
fun ByteArray?.isNullOrEmpty(): Boolean {
  contract { returns(false) implies (this@isNullOrEmpty != null) }
  return this == null || isEmpty()
}
