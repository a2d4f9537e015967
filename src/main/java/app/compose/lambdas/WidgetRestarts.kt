/*
 * Holds, for one widget each, one call's arguments and passes them back to the same render
 * function. In every class the fields follow that function's parameter order, so a parameter added
 * or moved there has to be added or moved here in the same position. invoke reads only p1, the
 * composer, ignores p2 and always returns Unit; the defaults mask is handed over as stored.
 */
package app.compose.lambdas

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import app.ui.renderCard
import app.ui.renderDivider
import app.ui.renderHeader
import app.ui.renderIndicator
import app.ui.renderLabel
import app.ui.renderProgress
import app.ui.renderRow
import app.ui.renderTextField
import kotlin.jvm.internal.Lambda

// The recompose blocks of the widgets in app.ui.ComposeWidgets: each calls its widget again with
// the arguments it was composed with, the changed flags forced (updateChangedFlags) and the same
// defaults.

class RenderCardRestart(
    @JvmField val onClick: Function0<Any?>?,
    @JvmField val modifier: Modifier?,
    @JvmField val enabled: Boolean,
    @JvmField val interactionSource: MutableInteractionSource?,
    @JvmField val elevation: ButtonElevation?,
    @JvmField val border: BorderStroke?,
    @JvmField val colors: ButtonColors?,
    @JvmField val contentPadding: PaddingValues?,
    @JvmField val rippleEnabled: Boolean,
    @JvmField val text: String?,
    @JvmField val height: Float,
    @JvmField val fillWidth: Boolean,
    @JvmField val loading: Boolean,
    val contentColor: Color?,
    @JvmField val icon: Function3<Any?, Any?, Any?, Any?>?,
    @JvmField val fontSize: Long,
    @JvmField val fontWeight: FontWeight?,
    @JvmField val shape: Shape?,
    @JvmField val outlined: Boolean,
    @JvmField val outlineColor: Long,
    @JvmField val durationMillis: Int,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val changed2: Int,
    @JvmField val defaults: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * The card's 21 arguments come with three changed words; only the first has bit 0 set, while
     * changed1 and changed2 go through L0.r_2.g0 as stored. contentColor is a nullable Color here,
     * not a packed Long, and goes on unchanged, null included.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // changed or 1 sets bit 0 before L0.r_2.g0 is applied: a stored changed of 6 (binary 110)
        // reaches g0 as 7 (binary 111), and one that is already odd stays the same.
        renderCard(
            onClick, modifier, enabled, interactionSource, elevation, border, colors, contentPadding, rippleEnabled,
            text, height, fillWidth, loading, contentColor, icon, fontSize, fontWeight, shape, outlined, outlineColor,
            durationMillis, p1 as Composer, L0.r_2.g0(changed or 1), L0.r_2.g0(changed1), L0.r_2.g0(changed2), defaults,
        )
        return Unit
    }
}

/**
 * A row's restart: like the card's, but a content lambda stands in for text and icon, and its 17
 * arguments come with two changed words.
 */
class RenderRowRestart(
    @JvmField val onClick: Function0<Any?>?,
    @JvmField val modifier: Modifier?,
    @JvmField val enabled: Boolean,
    @JvmField val interactionSource: MutableInteractionSource?,
    @JvmField val elevation: ButtonElevation?,
    @JvmField val border: BorderStroke?,
    @JvmField val colors: ButtonColors?,
    @JvmField val contentPadding: PaddingValues?,
    @JvmField val rippleEnabled: Boolean,
    @JvmField val fillWidth: Boolean,
    @JvmField val loading: Boolean,
    @JvmField val shape: Shape?,
    @JvmField val rippleColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val animated: Boolean,
    @JvmField val durationMillis: Int,
    @JvmField val content: ComposableLambda?,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val defaults: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * rippleColor and contentColor are both packed Longs side by side, so they must stay in this
     * order to match renderRow.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderRow(
            onClick, modifier, enabled, interactionSource, elevation, border, colors, contentPadding, rippleEnabled,
            fillWidth, loading, shape, rippleColor, contentColor, animated, durationMillis, content, p1 as Composer,
            L0.r_2.g0(changed or 1), L0.r_2.g0(changed1), defaults,
        )
        return Unit
    }
}

/**
 * Eight arguments with one changed word; borderColor stays a nullable Color and is passed on
 * unchanged, null included.
 */
class RenderIndicatorRestart(
    @JvmField val modifier: Modifier?,
    @JvmField val onClick: Function0<Any?>?,
    @JvmField val accentColor: Long,
    @JvmField val backgroundColor: Long,
    @JvmField val outlined: Boolean,
    @JvmField val selected: Boolean,
    val borderColor: Color?,
    @JvmField val content: ComposableLambda?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * accentColor comes before backgroundColor here, while IndicatorContent holds them the other
     * way round; both are Longs, so a swap would go unnoticed.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderIndicator(
            modifier, onClick, accentColor, backgroundColor, outlined, selected, borderColor, content, p1 as Composer,
            L0.r_2.g0(changed or 1), defaults,
        )
        return Unit
    }
}

/**
 * Six arguments with one changed word; color and backgroundColor are packed Longs passed on
 * unchanged.
 */
class RenderProgressRestart(
    @JvmField val modifier: Modifier?,
    @JvmField val onClick: Function0<Any?>?,
    @JvmField val iconRes: Int,
    @JvmField val color: Long,
    @JvmField val backgroundColor: Long,
    @JvmField val selected: Boolean,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderProgress(
            modifier, onClick, iconRes, color, backgroundColor, selected, p1 as Composer, L0.r_2.g0(changed or 1), defaults,
        )
        return Unit
    }
}

/**
 * Nine arguments with one changed word; rippleAlpha is a nullable Float passed on as is.
 */
class RenderTextFieldRestart(
    @JvmField val onClick: Function0<Any?>?,
    @JvmField val modifier: Modifier?,
    @JvmField val enabled: Boolean,
    @JvmField val painter: Painter?,
    @JvmField val tint: Long,
    @JvmField val rippleAlpha: Float?,
    @JvmField val contentPadding: PaddingValues?,
    @JvmField val shape: Shape?,
    @JvmField val interactionSource: MutableInteractionSource?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderTextField(
            onClick, modifier, enabled, painter, tint, rippleAlpha, contentPadding, shape, interactionSource,
            p1 as Composer, L0.r_2.g0(changed or 1), defaults,
        )
        return Unit
    }
}

/**
 * A label's restart: 18 arguments with two changed words, only the first with bit 0 set.
 */
class RenderLabelRestart(
    @JvmField val onClick: Function0<Any?>?,
    @JvmField val modifier: Modifier?,
    @JvmField val enabled: Boolean,
    @JvmField val interactionSource: MutableInteractionSource?,
    @JvmField val elevation: ButtonElevation?,
    @JvmField val border: BorderStroke?,
    @JvmField val colors: ButtonColors?,
    @JvmField val contentPadding: PaddingValues?,
    @JvmField val loading: Boolean,
    @JvmField val icon: Function3<Any?, Any?, Any?, Any?>?,
    @JvmField val contentColor: Long,
    @JvmField val text: String?,
    @JvmField val fontSize: Long,
    @JvmField val lineHeight: Long,
    @JvmField val fontWeight: FontWeight?,
    @JvmField val animated: Boolean,
    @JvmField val durationMillis: Int,
    @JvmField val height: Float,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val defaults: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // lineHeight sits between fontSize and fontWeight, unlike the card, where fontWeight
        // follows fontSize directly.
        renderLabel(
            onClick, modifier, enabled, interactionSource, elevation, border, colors, contentPadding, loading, icon,
            contentColor, text, fontSize, lineHeight, fontWeight, animated, durationMillis, height, p1 as Composer,
            L0.r_2.g0(changed or 1), L0.r_2.g0(changed1), defaults,
        )
        return Unit
    }
}

/**
 * The only restart with no defaults mask: renderHeader takes its six arguments, the composer and a
 * single changed word.
 */
class RenderHeaderRestart(
    @JvmField val icon: Function3<Any?, Any?, Any?, Any?>?,
    @JvmField val color: Long,
    @JvmField val text: String?,
    @JvmField val fontSize: Long,
    @JvmField val fontWeight: FontWeight?,
    @JvmField val lineHeight: Long,
    @JvmField val changed: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The same header drawing that CardContent and LabelContent call with a changed word of 0;
        // here it gets the first word with bit 0 set.
        renderHeader(icon, color, text, fontSize, fontWeight, lineHeight, p1 as Composer, L0.r_2.g0(changed or 1))
        return Unit
    }
}

/**
 * Nine arguments with one changed word and a defaults mask.
 */
class RenderDividerRestart(
    @JvmField val onClick: Function0<Any?>?,
    @JvmField val modifier: Modifier?,
    @JvmField val size: Float,
    @JvmField val accentColor: Long,
    @JvmField val iconColor: Long,
    @JvmField val backgroundColor: Long,
    @JvmField val enabled: Boolean,
    @JvmField val iconRes: Int,
    @JvmField val interactionSource: MutableInteractionSource?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // accentColor, iconColor and backgroundColor come in that order, not in DividerContent's
        // field order; as all three are Longs, a swap would pass one colour for another without
        // error.
        renderDivider(
            onClick, modifier, size, accentColor, iconColor, backgroundColor, enabled, iconRes, interactionSource,
            p1 as Composer, L0.r_2.g0(changed or 1), defaults,
        )
        return Unit
    }
}
