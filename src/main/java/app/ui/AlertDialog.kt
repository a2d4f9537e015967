/*
 * Draws the app's dialog, and a one-button result dialog built on it. AlertDialog stacks an
 * optional icon, title, message and caller content in a rounded column, and ends with a row of at
 * most two buttons. Any colour left unspecified comes from the app colours provided through
 * ThemeLocals. The confirm button is drawn under a copy of those colours whose accent is the
 * requested confirm colour.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import theme.AppColors
import theme.ThemeLocals

/**
 * The app's dialog, over the screen: an [emoji] or an [image], a [title], a [message] and
 * [content] under it, then an optional second button showing [dismissText] and the button showing
 * [confirmText] (a spinner instead while [isLoading]). The second button calls [onDismiss], or
 * [onDismissRequest] where there is none; the confirm button calls [onConfirm]. Back and a tap
 * outside call [onDismissRequest], as [properties] allow.
 */
@Composable
@JvmName("AlertDialog")
fun AlertDialog(
    onDismissRequest: () -> Unit,
    emoji: String? = null,
    image: Painter? = null,
    title: String? = null,
    titleColor: Color = Color.Unspecified,
    message: String? = null,
    messageColor: Color = Color.Unspecified,
    content: (@Composable () -> Unit)? = null,
    dismissText: String? = null,
    onDismiss: (() -> Unit)? = null,
    confirmText: String? = null,
    onConfirm: () -> Unit = onDismissRequest,
    confirmColor: Color = Color.Unspecified,
    isLoading: Boolean = false,
    confirmEnabled: Boolean = true,
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties(),
    titleStyle: TextStyle? = null,
    messageStyle: TextStyle? = null,
    shape: Shape? = null,
    contentPadding: PaddingValues? = null,
    backgroundColor: Color = Color.Unspecified,
    iconSize: Dp? = null,
) {
    Dialog(onDismissRequest, properties) {
        val colors = ThemeLocals.LocalAppColors.current
        // Clip comes before background and padding, so the fill follows the shape's rounded
        // corners and the padding sits inside the filled area.
        Column(
            modifier
                .clip(shape ?: RoundedCornerShape(16.dp))
                .background(backgroundColor.takeOrElse { colors.surface })
                .padding(contentPadding ?: PaddingValues(24.dp)),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Emoji and image share one size, 56.dp unless iconSize is given; the emoji's size
            // becomes a font size through the current density.
            val size = iconSize ?: 56.dp
            // Emoji and image are checked separately, so passing both shows both, emoji first.
            if (emoji != null) {
                SettingsText(emoji, fontSize = with(LocalDensity.current) { size.toSp() })
            }
            if (image != null) {
                Image(image, contentDescription = null, modifier = Modifier.size(size))
            }
            // titleColor is passed on as given, while an unspecified message colour falls back to
            // the theme's secondary text colour.
            if (title != null) {
                SettingsText(
                    title,
                    color = titleColor,
                    textAlign = TextAlign.Center,
                    style = titleStyle ?: TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold),
                )
            }
            if (message != null) {
                SettingsText(
                    message,
                    color = messageColor.takeOrElse { colors.secondaryText },
                    textAlign = TextAlign.Center,
                    style = messageStyle ?: TextStyle(fontSize = 15.sp),
                )
            }
            // Caller content comes after the message and before the buttons, inside the same
            // spaced column.
            content?.invoke()
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The second button shows only with dismissText. Without onDismiss it calls
                // onDismissRequest, the same callback that back and outside taps use.
                if (dismissText != null) {
                    AppButton(dismissText, onDismiss ?: onDismissRequest, isActive = false)
                }
                // Loading takes precedence over the confirm button: the spinner is drawn even
                // without confirmText, in confirmColor or else the accent.
                if (isLoading) {
                    CircularProgressIndicator(Modifier.size(32.dp), color = confirmColor.takeOrElse { colors.accent })
                } else if (confirmText != null) {
                    // AppButton colours an active label with the accent, so swapping the accent
                    // shows the label in confirmColor; an unspecified colour leaves the colours
                    // unchanged.
                    CompositionLocalProvider(ThemeLocals.LocalAppColors provides colors.withAccent(confirmColor)) {
                        AppButton(confirmText, onConfirm, enabled = confirmEnabled)
                    }
                }
            }
        }
    }
}

/** A dialog that tells a result: [emoji] over [message], and a button showing [confirmText]. */
@Composable
fun ResultDialog(emoji: String, message: String, confirmText: String, onConfirm: () -> Unit) {
    // Every way out of this dialog, whether its button, back or a tap outside, runs onConfirm.
    AlertDialog(onDismissRequest = onConfirm, emoji = emoji, message = message, confirmText = confirmText, onConfirm = onConfirm)
}

/** These colours with [accent] in place of theirs, where it is specified. */
private fun AppColors.withAccent(accent: Color): AppColors =
    if (accent == Color.Unspecified) this
    else AppColors(material, primary, accent, surface, text, secondaryText, border, selectedBorder, reservationBanner, balanceBanner)
