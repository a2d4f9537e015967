/*
 * Each class stores one widget's arguments and draws that widget when invoked. The two-argument
 * classes take the composer as p1 and run their body through compose; CardContent and LabelContent
 * take it as p2 and hand their colour, text and icon to renderHeader. Null modifiers, shapes,
 * paddings and interaction sources fall back to plain defaults, and several disabled states fade a
 * colour to DISABLED_ALPHA.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "DEPRECATION", "DEPRECATION_ERROR")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose.lambdas

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.ui.renderHeader
import kotlin.jvm.internal.Lambda

// The contents that the widgets of app.ui.ComposeWidgets wrap in composable lambdas. Colours come
// packed in Longs, as the widgets hold them.

private fun color(packed: Long) = Color(packed.toULong())

/** The alpha of content that can't be used now. */
private const val DISABLED_ALPHA = 0.38f

/** Runs [content] with [composer], the composer that the lambda was called with. */
@Suppress("UNCHECKED_CAST")
private fun compose(composer: Any?, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
}

/**
 * A card's or a row's button: Material 3's Button with the widget's colours, shape, border,
 * elevation and padding. While loading, a spinner in contentColor takes the place of the content
 * and clicks are ignored; animated cross-fades between the two over durationMillis. fillWidth
 * spreads the content over the button's width.
 */
class RowContent(
    @JvmField val colors: ButtonColors?,
    @JvmField val enabled: Boolean,
    @JvmField val loading: Boolean,
    @JvmField val durationMillis: Int,
    @JvmField val onClick: Function0<Any?>?,
    @JvmField val modifier: Modifier?,
    @JvmField val shape: Shape?,
    @JvmField val border: BorderStroke?,
    @JvmField val elevation: ButtonElevation?,
    @JvmField val interactionSource: MutableInteractionSource?,
    @JvmField val animated: Boolean,
    @JvmField val contentPadding: PaddingValues?,
    @JvmField val fillWidth: Boolean,
    @JvmField val contentColor: Long,
    @JvmField val content: ComposableLambda?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Only p1, the composer, is read; p2 is ignored and the result is always Unit, as in every
     * two-argument class below.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        compose(p1) {
            // Clicks while loading are dropped inside the handler, not by disabling the button, so
            // the button keeps its enabled colours behind the spinner; a null onClick makes clicks
            // do nothing.
            Button(
                onClick = { if (!loading) onClick?.invoke() },
                modifier = modifier ?: Modifier,
                enabled = enabled,
                shape = shape ?: ButtonDefaults.shape,
                colors = colors ?: ButtonDefaults.buttonColors(),
                elevation = elevation,
                border = border,
                contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
                interactionSource = interactionSource,
            ) {
                // The tween's length decides the swap: animated false gives 0 ms, an instant
                // switch, while animated true with durationMillis 300 cross-fades over 300 ms.
                // busy is the state being drawn, so during a fade both the old and the new state
                // are on screen.
                Crossfade(loading, animationSpec = tween(if (animated) durationMillis else 0)) { busy ->
                    Row(
                        if (fillWidth) Modifier.fillMaxWidth() else Modifier,
                        Arrangement.Center,
                        Alignment.CenterVertically,
                    ) {
                        if (busy) {
                            // The 20 dp spinner with a 2 dp stroke takes contentColor, not the
                            // colour set in colors.
                            CircularProgressIndicator(Modifier.size(20.dp), color(contentColor), 2.dp)
                        } else {
                            // content gets the Row's scope as its receiver; a null content leaves
                            // the button blank.
                            content?.invoke(this, currentComposer, 0)
                        }
                    }
                }
            }
        }
        return Unit
    }
}

/**
 * A card's icon and text in contentColor. A disabled outlined card fades them; a disabled filled
 * card takes the button's disabled content colour.
 */
class CardContent(
    @JvmField val enabled: Boolean,
    @JvmField val contentColor: Long,
    @JvmField val outlined: Boolean,
    @JvmField val icon: Function3<Any?, Any?, Any?, Any?>?,
    @JvmField val text: String?,
    @JvmField val fontSize: Long,
    @JvmField val fontWeight: FontWeight?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Only p2, the composer, is read; p1 and p3 are ignored.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        // Three cases: enabled gives contentColor untouched; disabled and outlined gives it at
        // alpha 0.38; disabled and filled reads LocalContentColor from the surrounding
        // composition, so the result depends on where the card's content is drawn.
        val color = when {
            enabled -> contentColor
            // Color.value is packed back into a Long, the inverse of color(), so renderHeader gets
            // the same packed form as contentColor.
            outlined -> color(contentColor).copy(alpha = DISABLED_ALPHA).value.toLong()
            else -> composer.consume(LocalContentColor).value.toLong()
        }
        // Line height stays unspecified here, while LabelContent passes its own lineHeight.
        renderHeader(icon, color, text, fontSize, fontWeight, TextUnit.Unspecified.packedValue, composer, 0)
        return Unit
    }
}

/** A label's icon and text in contentColor, faded while disabled or loading. */
class LabelContent(
    @JvmField val enabled: Boolean,
    @JvmField val loading: Boolean,
    @JvmField val contentColor: Long,
    @JvmField val icon: Function3<Any?, Any?, Any?, Any?>?,
    @JvmField val text: String?,
    @JvmField val fontSize: Long,
    @JvmField val fontWeight: FontWeight?,
    @JvmField val lineHeight: Long,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Loading fades the label just as disabled does: enabled true with loading true still
        // gives contentColor at alpha 0.38.
        val color = if (enabled && !loading) contentColor else color(contentColor).copy(alpha = DISABLED_ALPHA).value.toLong()
        renderHeader(icon, color, text, fontSize, fontWeight, lineHeight, p2 as Composer, 0)
        return Unit
    }
}

/**
 * A round indicator on backgroundColor that can be selected. outlined draws a 1 dp border in
 * borderColor (accentColor when none); a selected one has a 2 dp border. onClick selects it; with no
 * onClick it only shows.
 */
class IndicatorContent(
    @JvmField val modifier: Modifier?,
    @JvmField val onClick: Function0<Any?>?,
    @JvmField val backgroundColor: Long,
    @JvmField val outlined: Boolean,
    @JvmField val selected: Boolean,
    val borderColor: Color?,
    @JvmField val accentColor: Long,
    @JvmField val content: ComposableLambda?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        compose(p1) {
            // A given borderColor wins over accentColor for both the 1 dp and the 2 dp border.
            val edge = borderColor ?: color(accentColor)
            // selected draws a border even without outlined: selected gives 2 dp, outlined alone 1
            // dp, neither none.
            val bordered = if (outlined || selected) {
                Modifier.border(if (selected) 2.dp else 1.dp, edge, CircleShape)
            } else {
                Modifier
            }
            // The caller's modifier comes first, then the clip, so background, border and ripple
            // all follow the circle; the interaction source is remembered here, once per
            // indicator. With onClick null, selectable is disabled and takes no clicks.
            Box(
                (modifier ?: Modifier)
                    .clip(CircleShape)
                    .background(color(backgroundColor))
                    .then(bordered)
                    .selectable(
                        selected = selected,
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberRipple(),
                        enabled = onClick != null,
                        onClick = { onClick?.invoke() },
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // content is centred in the circle with no receiver scope; a null content leaves
                // it empty.
                content?.invoke(currentComposer, 0)
            }
        }
        return Unit
    }
}

/** The drawable iconRes in color, described by the string descriptionRes (0: no description). */
class ProgressIconContent(
    @JvmField val iconRes: Int,
    @JvmField val descriptionRes: Int,
    @JvmField val color: Long,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        compose(p1) {
            // descriptionRes and iconRes are looked up as a string and a drawable when drawn.
            // Unlike DividerContent, a transparent color is used as the tint as given, not swapped
            // for the drawable's own colours.
            Icon(
                painterResource(iconRes),
                if (descriptionRes != 0) stringResource(descriptionRes) else null,
                Modifier.padding(8.dp),
                color(color),
            )
        }
        return Unit
    }
}

/** An icon button: painter in tint, clipped to shape, padded by contentPadding. */
class TextFieldContent(
    @JvmField val modifier: Modifier?,
    @JvmField val shape: Shape?,
    @JvmField val interactionSource: MutableInteractionSource?,
    @JvmField val enabled: Boolean,
    @JvmField val onClick: Function0<Any?>?,
    @JvmField val contentPadding: PaddingValues?,
    @JvmField val painter: Painter?,
    @JvmField val tint: Long,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        compose(p1) {
            // Shape falls back to a circle and padding to zero. clickable comes after the clip, so
            // the ripple follows the shape, and the padding after clickable, so the padded area is
            // still clickable. A given interactionSource is used as is; only a null one makes a
            // remembered local source.
            Box(
                (modifier ?: Modifier)
                    .clip(shape ?: CircleShape)
                    .clickable(
                        interactionSource = interactionSource ?: remember { MutableInteractionSource() },
                        indication = rememberRipple(),
                        enabled = enabled,
                        role = Role.Button,
                        onClick = { onClick?.invoke() },
                    )
                    .padding(contentPadding ?: PaddingValues(0.dp)),
                contentAlignment = Alignment.Center,
            ) {
                // A null painter leaves an empty but clickable box; the icon carries no content
                // description either way.
                if (painter != null) Icon(painter, null, tint = color(tint))
            }
        }
        return Unit
    }
}

/**
 * A round button size dp across on backgroundColor, with the drawable iconRes in iconColor
 * (transparent: the drawable's own colours). A disabled one shows accentColor faded instead.
 */
class DividerContent(
    @JvmField val modifier: Modifier?,
    @JvmField val size: Float,
    @JvmField val backgroundColor: Long,
    @JvmField val iconColor: Long,
    @JvmField val interactionSource: MutableInteractionSource?,
    @JvmField val enabled: Boolean,
    @JvmField val onClick: Function0<Any?>?,
    @JvmField val iconRes: Int,
    @JvmField val accentColor: Long,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        compose(p1) {
            // Disabled changes the background, not the icon: backgroundColor gives way to
            // accentColor at alpha 0.38, while the icon keeps iconColor.
            val background = if (enabled) color(backgroundColor) else color(accentColor).copy(alpha = DISABLED_ALPHA)
            // size is read as dp and set before the clip, so size 40f makes a 40 dp circle; the
            // caller's modifier is applied ahead of it.
            Box(
                (modifier ?: Modifier)
                    .size(size.dp)
                    .clip(CircleShape)
                    .background(background)
                    .clickable(
                        interactionSource = interactionSource ?: remember { MutableInteractionSource() },
                        indication = rememberRipple(),
                        enabled = enabled,
                        role = Role.Button,
                        onClick = { onClick?.invoke() },
                    ),
                contentAlignment = Alignment.Center,
            ) {
                val tint = color(iconColor)
                // The packed iconColor is compared with Color.Transparent by value; a match
                // becomes Color.Unspecified, which makes Icon draw the drawable with no tint.
                Icon(painterResource(iconRes), null, tint = if (tint == Color.Transparent) Color.Unspecified else tint)
            }
        }
        return Unit
    }
}
