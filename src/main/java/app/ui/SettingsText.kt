/*
 * Draws a text with Material's Text after picking its colour, and gives it the JVM name Text.
 * settingsTextForJava only forwards its arguments in order, and it repeats every default. A
 * default changed in one function must therefore be matched in the other, or the two names will
 * draw differently for the same call.
 */
@file:JvmName("SettingsText")

package app.ui

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * A text of the app's screens. Without a [color] of its own or of its [style], it is drawn in the
 * theme's text colour.
 */
@Composable
@JvmName("Text")
fun SettingsText(
  text: String,
  modifier: Modifier = Modifier,
  color: Color = Color.Unspecified,
  fontSize: TextUnit = TextUnit.Unspecified,
  fontStyle: FontStyle? = null,
  fontWeight: FontWeight? = null,
  fontFamily: FontFamily? = null,
  letterSpacing: TextUnit = TextUnit.Unspecified,
  textDecoration: TextDecoration? = null,
  textAlign: TextAlign? = null,
  lineHeight: TextUnit = TextUnit.Unspecified,
  overflow: TextOverflow = TextOverflow.Clip,
  softWrap: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  onTextLayout: ((TextLayoutResult) -> Unit)? = null,
  style: TextStyle = LocalTextStyle.current,
) {
  // Falls back in order: an explicit color, else the style's colour, else the theme's text colour
  // read from the current composition. For example, Unspecified with a red style gives red, and
  // Unspecified in both gives the theme colour.
  val resolvedColor = color.takeOrElse { style.color.takeOrElse { theme.ThemeLocals.LocalAppColors.current.text } }
  // A null onTextLayout becomes a no-op because Material's Text takes a non-null callback. The
  // explicit arguments override the matching style values only where they are specified, since
  // Text merges them into style.
  Text(
    text = text, modifier = modifier, color = resolvedColor, fontSize = fontSize, fontStyle = fontStyle,
    fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacing,
    textDecoration = textDecoration, textAlign = textAlign, lineHeight = lineHeight, overflow = overflow,
    softWrap = softWrap, maxLines = maxLines, onTextLayout = onTextLayout ?: {}, style = style,
  )
}

/** [SettingsText], under the second name that Java callers use. */
@Composable
@JvmName("text")
internal fun settingsTextForJava(
  text: String,
  modifier: Modifier = Modifier,
  color: Color = Color.Unspecified,
  fontSize: TextUnit = TextUnit.Unspecified,
  fontStyle: FontStyle? = null,
  fontWeight: FontWeight? = null,
  fontFamily: FontFamily? = null,
  letterSpacing: TextUnit = TextUnit.Unspecified,
  textDecoration: TextDecoration? = null,
  textAlign: TextAlign? = null,
  lineHeight: TextUnit = TextUnit.Unspecified,
  overflow: TextOverflow = TextOverflow.Clip,
  softWrap: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  onTextLayout: ((TextLayoutResult) -> Unit)? = null,
  style: TextStyle = LocalTextStyle.current,
) = SettingsText(
  text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
  lineHeight, overflow, softWrap, maxLines, onTextLayout, style,
)
