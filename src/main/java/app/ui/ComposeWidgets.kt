/*
 * Renders clickable Compose widgets on a shared row renderer, plus a reflective helper that
 * empties a theme resource cache. renderCard and renderLabel resolve their own defaults and theme
 * colors, then call renderRow. renderRow builds a tinted ripple theme and hands every resolved
 * value to a RowContent lambda. renderProgress narrows renderIndicator in the same way, while
 * renderTextField, renderDivider and renderHeader draw without delegating. Each render function
 * follows one order: fill per-argument slots in its dirty masks, skip when the masks and
 * composerImpl.G() allow, otherwise apply defaults and draw, and last attach a restart object when
 * composerImpl.x() returns a scope. Shared mutable state is limited to top-level lookup fields,
 * two pairs of which flushThemedResourceCache fills on its first call.
 */
package app.ui

import android.util.Log
import android.util.LongSparseArray
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import app.compose.lambdas.CardContent
import app.compose.lambdas.DividerContent
import app.compose.lambdas.IndicatorContent
import app.compose.lambdas.LabelContent
import app.compose.lambdas.ProgressIconContent
import app.compose.lambdas.RenderCardRestart
import app.compose.lambdas.RenderDividerRestart
import app.compose.lambdas.RenderHeaderRestart
import app.compose.lambdas.RenderIndicatorRestart
import app.compose.lambdas.RenderLabelRestart
import app.compose.lambdas.RenderProgressRestart
import app.compose.lambdas.RenderRowRestart
import app.compose.lambdas.RenderTextFieldRestart
import app.compose.lambdas.RowContent
import app.compose.lambdas.TextFieldContent
import app.theme.AppColors
import app.theme.AppPalette
import app.theme.AppThemeLocals
import app.theme.ColorTokens
import app.theme.TintedRippleTheme
import app.ui.AppText
import java.lang.reflect.Field

@JvmField
var cachedEntriesField: Field? = null

@JvmField
var entriesFieldChecked: Boolean = false

/**
 * Holds the android.content.res.ThemedResourceCache class once flushThemedResourceCache has found
 * it; it stays null when the lookup failed, and then every later flush returns at once.
 */
@JvmField
var themedCacheClass: Class<*>? = null

/**
 * Set after the first class lookup whether or not it succeeded, so Class.forName is attempted only
 * on the first call.
 */
@JvmField
var classLookupDone: Boolean = false

/**
 * The mUnthemedEntries field, made accessible by flushThemedResourceCache; null if the field could
 * not be found, in which case flushing does nothing.
 */
@JvmField
var unthemedEntriesField: Field? = null

/**
 * Set after the first field lookup attempt, success or not, so getDeclaredField runs only once.
 */
@JvmField
var fieldLookupDone: Boolean = false

@JvmField
var secondaryField: Field? = null

@JvmField
var secondaryFieldChecked: Boolean = false

/**
 * Resolves a card's defaults and colors, then draws it through renderRow with a CardContent
 * lambda. changed covers the first ten parameters (onClick to text), changed1 the next ten (height
 * to outlineColor) and changed2 only durationMillis, in 3-bit slots where slot k sits at bits 3k+1
 * to 3k+3. Bit n of defaults belongs to parameter n; text is parameter 9, so its bit is 0x200. A
 * slot gets 4 when the composer check for its type (g, h, f, i, d or e) returns true, and 2
 * otherwise.
 */
fun renderCard(
    onClick: hg.a_2?,
    modifier: Modifier?,
    enabled: Boolean,
    interactionSource: MutableInteractionSource?,
    elevation: ButtonElevation?,
    border: BorderStroke?,
    colors: ButtonColors?,
    contentPadding: PaddingValues?,
    rippleEnabled: Boolean,
    text: String?,
    height: Float,
    fillWidth: Boolean,
    loading: Boolean,
    contentColor: Color?,
    icon: hg.e_2?,
    fontSize: Long,
    fontWeight: FontWeight?,
    shape: Shape?,
    outlined: Boolean,
    outlineColor: Long,
    durationMillis: Int,
    composer: Composer,
    changed: Int,
    changed1: Int,
    changed2: Int,
    defaults: Int,
) {
    // Parameters are copied into vars because the default pass overwrites them, and the restart
    // object at the end captures the overwritten values.
    var modifier = modifier
    var enabled = enabled
    var interactionSource = interactionSource
    var elevation = elevation
    var border = border
    var colors = colors
    var contentPadding = contentPadding
    var rippleEnabled = rippleEnabled
    var text = text
    var height = height
    var fillWidth = fillWidth
    var loading = loading
    var contentColor = contentColor
    var icon = icon
    var fontSize = fontSize
    var fontWeight = fontWeight
    var shape = shape
    var outlined = outlined
    var outlineColor = outlineColor
    var durationMillis = durationMillis

    val composerImpl = composer as Composer
    composerImpl.b0(960587296)
    // Each argument owns a few bits of the dirty masks that tell whether it changed since the last composition.
    var dirty = if ((changed and 6) == 0) changed or (if (composerImpl.i(onClick)) 4 else 2) else changed
    // Each xDefault holds that parameter's bit of defaults. When it is set, the slot is marked 6
    // without asking the composer, and the default pass later replaces the value.
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(enabled)) 256 else 128)
    }
    // 0x36c00 fills the interactionSource, elevation and border slots (bits 10-11, 13-14 and
    // 16-17) with 6. The default pass assigns all three whatever was passed.
    dirty = dirty or 0x36c00
    val colorsDefault = defaults and 0x40
    if (colorsDefault != 0) {
        dirty = dirty or 0x1b6c00
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.g(colors)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        // contentPadding and shape take their defaults from calls, so when defaulted they get
        // 4194304, the slot's low bit, instead of 6. That slot is zeroed again once the default is
        // applied.
        dirty = dirty or (if ((defaults and 0x80) == 0 && composerImpl.g(contentPadding)) 8388608 else 4194304)
    }
    // 0x6000000 forces the rippleEnabled slot, since the default pass always sets rippleEnabled to
    // true.
    dirty = dirty or 0x6000000
    val textDefault = defaults and 0x200
    if (textDefault != 0) {
        dirty = dirty or 0x36000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.g(text)) 536870912 else 268435456)
    }
    val heightDefault = defaults and 0x400
    // dirty1 restarts slot numbering at bit 1 with height, the eleventh parameter.
    var dirty1 = if (heightDefault != 0) {
        changed1 or 6
    } else if ((changed1 and 6) == 0) {
        changed1 or (if (composerImpl.d(height)) 4 else 2)
    } else {
        changed1
    }
    val fillWidthDefault = defaults and 0x800
    if (fillWidthDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composerImpl.h(fillWidth)) 32 else 16)
    }
    val loadingDefault = defaults and 0x1000
    if (loadingDefault != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composerImpl.h(loading)) 256 else 128)
    }
    val contentColorDefault = defaults and 0x2000
    if (contentColorDefault != 0) {
        dirty1 = dirty1 or 0xc00
    } else if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composerImpl.g(contentColor)) 2048 else 1024)
    }
    val iconDefault = defaults and 0x4000
    if (iconDefault != 0) {
        dirty1 = dirty1 or 0x6000
    } else if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.i(icon)) 16384 else 8192)
    }
    val fontSizeDefault = defaults and 0x8000
    if (fontSizeDefault != 0) {
        dirty1 = dirty1 or 0x30000
    } else if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.f(fontSize)) 131072 else 65536)
    }
    dirty1 = dirty1 or 0x180000
    if ((changed1 and 0xc00000) == 0) {
        dirty1 = dirty1 or (if ((defaults and 0x20000) == 0 && composerImpl.g(shape)) 8388608 else 4194304)
    }
    val outlinedDefault = defaults and 0x40000
    if (outlinedDefault != 0) {
        dirty1 = dirty1 or 0x6000000
    } else if ((changed1 and 0x6000000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.h(outlined)) 67108864 else 33554432)
    }
    val outlineColorDefault = defaults and 0x80000
    if (outlineColorDefault != 0) {
        dirty1 = dirty1 or 0x30000000
    } else if ((changed1 and 0x30000000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.f(outlineColor)) 536870912 else 268435456)
    }
    val durationDefault = defaults and 0x100000
    // dirty2 holds only durationMillis, in bits 1-3.
    val dirty2 = if (durationDefault != 0) {
        changed2 or 6
    } else if ((changed2 and 6) == 0) {
        changed2 or (if (composerImpl.e(durationMillis)) 4 else 2)
    } else {
        changed2
    }
    // Skips only when bit 0 is clear and every slot's low bit is set, meaning each slot holds 2 or
    // 6 and none holds 4, in all three masks, and composerImpl.G() returns true. 306783378 is
    // 0x12492492, the mask without bit 0. Example: if only text's slot is 4 (bit 29), dirty and
    // 0x12492493 lacks bit 28 and the card is drawn again.
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x12492493) == 306783378 && (dirty2 and 3) == 2 &&
        composerImpl.G()
    ) {
        composerImpl.U()
    } else {
        composerImpl.W()
        // Starts as X0.j_2.a, which is also modifier's default. It is replaced only when fillWidth
        // is true, and it is chained after the height-sized modifier.
        var widthModifier: Modifier = X0.j_2.a
        // When bit 0 of changed is set and composerImpl.E() returns false, passed values are kept.
        // Only the slots of call-computed defaults are zeroed: 0xfe3fffff clears bits 22-24, which
        // are the contentPadding slot in dirty and the shape slot in dirty1.
        if ((changed and 1) != 0 && !composerImpl.E()) {
            composerImpl.U()
            if ((0x80 and defaults) != 0) {
                dirty = dirty and 0xfe3fffff.toInt()
            }
            dirty1 = if ((defaults and 0x20000) != 0) dirty1 and 0xfe3fffff.toInt() else dirty1
        } else {
            if (modifierDefault != 0) {
                modifier = widthModifier
            }
            if (enabledDefault != 0) {
                enabled = true
            }
            composerImpl.a0(85208338)
            val remembered = composerImpl.P()
            // Takes the remembered value, or creates one with n0.j_2.r when composerImpl.P()
            // returns L0.l.a. This runs on every default pass, so a passed interactionSource is
            // replaced.
            interactionSource = (if (remembered === L0.l.a) n0.j_2.r(composerImpl) else remembered) as MutableInteractionSource
            composerImpl.t(false)
            if (colorsDefault != 0) {
                // A null colors makes the null branch below build theme-based button colors.
                colors = null
            }
            if ((0x80 and defaults) != 0) {
                contentPadding = D0.c0_2.a
                dirty = dirty and 0xfe3fffff.toInt()
            }
            if (textDefault != 0) {
                text = null
            }
            // Remaining defaults on this pass are height 50f, fontSize f7.y2_2.d(16), shape
            // z0.i_2.a(50), outlineColor AppPalette.OUTLINE and durationMillis 300.
            if (heightDefault != 0) {
                height = 50f
            }
            fillWidth = if (fillWidthDefault != 0) false else fillWidth
            loading = if (loadingDefault != 0) false else loading
            contentColor = if (contentColorDefault != 0) null else contentColor
            icon = if (iconDefault != 0) null else icon
            fontSize = if (fontSizeDefault != 0) f7.y2_2.d(16) else fontSize
            // fontWeight is set to FontWeight.p even when a value was passed, which is why its dirty1
            // slot was forced with 0x180000.
            fontWeight = FontWeight.p
            if ((defaults and 0x20000) != 0) {
                shape = z0.i_2.a(50)
                dirty1 = dirty1 and 0xfe3fffff.toInt()
            }
            outlined = if (outlinedDefault != 0) false else outlined
            if (outlineColorDefault != 0) {
                outlineColor = AppPalette.OUTLINE
            }
            if (durationDefault != 0) {
                durationMillis = 300
            }
            // rippleEnabled, border and elevation are set here regardless of input, matching the
            // slots forced with 0x36c00 and 0x6000000.
            rippleEnabled = true
            border = null
            elevation = null
        }
        composerImpl.u()
        composerImpl.a0(85231468)
        val buttonColors: ButtonColors?
        if (colors == null) {
            composerImpl.a0(85234058)
            val containerColor: Long
            if (outlined) {
                containerColor = Color.f
            } else {
                composerImpl.a0(-1555553176)
                val appColors = composerImpl.m(AppThemeLocals.LocalAppColors) as AppColors
                composerImpl.t(false)
                containerColor = appColors.buttonBackground()
            }
            composerImpl.t(false)
            buttonColors = D0.c0_2.a(
                containerColor, 0L, if (outlined) Color.f else AppPalette.DISABLED_BACKGROUND, 0L,
                composerImpl, 0, 10,
            )
        } else {
            buttonColors = colors
        }
        composerImpl.t(false)
        composerImpl.a0(85244470)
        val resolvedContentColor: Long
        // An explicit contentColor wins, through its field a. Otherwise outlined cards use
        // AppPalette.OUTLINE, the same value as the default outlineColor, and filled cards use the
        // theme's buttonContent. The result goes to renderRow as both rippleColor and
        // contentColor.
        if (contentColor == null) {
            if (outlined) {
                resolvedContentColor = AppPalette.OUTLINE
            } else {
                composerImpl.a0(-1555553176)
                val appColors = composerImpl.m(AppThemeLocals.LocalAppColors) as AppColors
                composerImpl.t(false)
                resolvedContentColor = appColors.buttonContent()
            }
        } else {
            resolvedContentColor = contentColor.a
        }
        composerImpl.t(false)
        // Combines the caller's modifier with height; widthModifier is appended after it with c.
        val sizedModifier = androidx.compose.foundation.layout.d_2.g(modifier, height)
        if (fillWidth) {
            widthModifier = androidx.compose.foundation.layout.a_2.c(widthModifier, 1.0f, false)
        }
        // outlined swaps border for Borders.a(outlineColor, 1). The first flag int keeps dirty's
        // onClick, enabled, interactionSource, elevation, contentPadding and rippleEnabled slots
        // and drops modifier, border and colors, whose values may have changed here. It moves
        // fillWidth from dirty1 bits 4-6 to bits 28-30. The second int carries loading, shape and
        // durationMillis into renderRow's slots 0, 1 and 5 and sets 0x180000 for content. defaults
        // 16384 is renderRow's animated bit, so the false passed here becomes true there.
        renderRow(
            onClick, sizedModifier.c(widthModifier), enabled, interactionSource, elevation,
            if (outlined) app.compose.bridge.Borders.a(outlineColor, 1) else border, buttonColors, contentPadding, rippleEnabled,
            fillWidth, loading, shape, resolvedContentColor, resolvedContentColor, false, durationMillis,
            T0.f_2.b(
                composerImpl, 982695690,
                CardContent(enabled, resolvedContentColor, outlined, icon, text, fontSize, fontWeight),
            ),
            composerImpl,
            (dirty and 0xfc0ff8e) or ((dirty1 shl 24) and 0x70000000),
            ((dirty1 shr 6) and 0xe) or 0x180000 or ((dirty1 shr 18) and 0x70) or ((dirty2 shl 15) and 0x70000),
            16384,
        )
    }
    // The restart object captures the resolved values, not the originals. It also gets the
    // caller's changed, changed1, changed2 and defaults rather than the dirty masks.
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = RenderCardRestart(
            onClick, modifier, enabled, interactionSource, elevation, border, colors, contentPadding,
            rippleEnabled, text, height, fillWidth, loading, contentColor, icon, fontSize, fontWeight, shape,
            outlined, outlineColor, durationMillis, changed, changed1, changed2, defaults,
        )
    }
}

/**
 * Resolves button defaults from the theme, builds the ripple theme and passes every resolved value
 * to RowContent through L0.r_2.a; renderCard and renderLabel both end here. dirty covers onClick
 * to fillWidth (ten slots), dirty1 covers loading to content (seven slots), and defaults bit n
 * belongs to parameter n. modifier and content are always used as passed.
 */
fun renderRow(
    onClick: hg.a_2?,
    modifier: Modifier?,
    enabled: Boolean,
    interactionSource: MutableInteractionSource?,
    elevation: ButtonElevation?,
    border: BorderStroke?,
    colors: ButtonColors?,
    contentPadding: PaddingValues?,
    rippleEnabled: Boolean,
    fillWidth: Boolean,
    loading: Boolean,
    shape: Shape?,
    rippleColor: Long,
    contentColor: Long,
    animated: Boolean,
    durationMillis: Int,
    content: ComposableLambda?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    var enabled = enabled
    var interactionSource = interactionSource
    var elevation = elevation
    var border = border
    var colors = colors
    var contentPadding = contentPadding
    var rippleEnabled = rippleEnabled
    var fillWidth = fillWidth
    var loading = loading
    var shape = shape
    var rippleColor = rippleColor
    var contentColor = contentColor
    var animated = animated
    var durationMillis = durationMillis

    val composerImpl = composer as Composer
    composerImpl.b0(-1674070129)
    var dirty = if ((changed and 6) == 0) changed or (if (composerImpl.i(onClick)) 4 else 2) else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(enabled)) 256 else 128)
    }
    val interactionSourceDefault = defaults and 8
    if (interactionSourceDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.g(interactionSource)) 2048 else 1024)
    }
    val elevationDefault = defaults and 0x10
    if (elevationDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.g(elevation)) 16384 else 8192)
    }
    val borderDefault = defaults and 0x20
    if (borderDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.g(border)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        // colors, contentPadding, shape, rippleColor and contentColor take their defaults from
        // calls, so they get the low-bit value when defaulted. Unlike renderCard, their slots are
        // not cleared afterwards.
        dirty = dirty or (if ((defaults and 0x40) == 0 && composerImpl.g(colors)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if ((defaults and 0x80) == 0 && composerImpl.g(contentPadding)) 8388608 else 4194304)
    }
    val rippleDefault = defaults and 0x100
    if (rippleDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.h(rippleEnabled)) 67108864 else 33554432)
    }
    val fillWidthDefault = defaults and 0x200
    if (fillWidthDefault == 0) {
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composerImpl.h(fillWidth)) 536870912 else 268435456)
        }
    } else {
        // 805306368 is 0x30000000, the fillWidth slot marked 6.
        dirty = dirty or 805306368
    }
    val loadingDefault = defaults and 0x400
    var dirty1 = if (loadingDefault != 0) {
        changed1 or 6
    } else if ((changed1 and 6) == 0) {
        changed1 or (if (composerImpl.h(loading)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if ((defaults and 0x800) == 0 && composerImpl.g(shape)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if ((defaults and 0x1000) == 0 && composerImpl.f(rippleColor)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if ((defaults and 0x2000) == 0 && composerImpl.f(contentColor)) 2048 else 1024)
    }
    val animatedDefault = defaults and 0x4000
    if (animatedDefault != 0) {
        dirty1 = dirty1 or 0x6000
    } else if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.h(animated)) 16384 else 8192)
    }
    val durationDefault = defaults and 0x8000
    if (durationDefault != 0) {
        dirty1 = dirty1 or 0x30000
    } else if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.e(durationMillis)) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.i(content)) 1048576 else 524288)
    }
    // Same skip test as renderCard; 0x92493 covers dirty1's seven slots, and 599186 is 0x92492.
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x92493) == 599186 && composerImpl.G()) {
        composerImpl.U()
    } else {
        composerImpl.W()
        if ((changed and 1) != 0 && !composerImpl.E()) {
            composerImpl.U()
        } else {
            // Each replacement here depends on its defaults bit, so values passed by renderCard
            // and renderLabel survive unless those callers set that bit.
            if (enabledDefault != 0) {
                enabled = true
            }
            if (interactionSourceDefault != 0) {
                composerImpl.a0(85321362)
                val remembered = composerImpl.P()
                interactionSource = (if (remembered === L0.l.a) n0.j_2.r(composerImpl) else remembered) as MutableInteractionSource
                composerImpl.t(false)
            }
            elevation = if (elevationDefault != 0) null else elevation
            border = if (borderDefault != 0) null else border
            // Default colors use the theme's buttonBackground and AppPalette.DISABLED_BACKGROUND,
            // the same inputs as renderCard's filled case, but with 384 instead of 0 as the sixth
            // argument.
            if ((defaults and 0x40) != 0) {
                composerImpl.a0(-1555553176)
                val appColors = composerImpl.m(AppThemeLocals.LocalAppColors) as AppColors
                composerImpl.t(false)
                colors = D0.c0_2.a(
                    appColors.buttonBackground(), 0L, AppPalette.DISABLED_BACKGROUND, 0L, composerImpl, 384, 10,
                )
            }
            if ((0x80 and defaults) != 0) {
                contentPadding = D0.c0_2.a
            }
            rippleEnabled = if (rippleDefault != 0) true else rippleEnabled
            if (fillWidthDefault != 0) {
                fillWidth = false
            }
            if (loadingDefault != 0) {
                loading = false
            }
            if ((0x800 and defaults) != 0) {
                shape = z0.i_2.a(50)
            }
            // rippleColor and contentColor both default to the theme's buttonContent, each with
            // its own theme read.
            if ((defaults and 0x1000) != 0) {
                composerImpl.a0(-1555553176)
                val appColors = composerImpl.m(AppThemeLocals.LocalAppColors) as AppColors
                composerImpl.t(false)
                rippleColor = appColors.buttonContent()
            }
            if ((0x2000 and defaults) != 0) {
                composerImpl.a0(-1555553176)
                val appColors = composerImpl.m(AppThemeLocals.LocalAppColors) as AppColors
                composerImpl.t(false)
                contentColor = appColors.buttonContent()
            }
            if (animatedDefault != 0) {
                animated = true
            }
            if (durationDefault != 0) {
                durationMillis = 300
            }
        }
        composerImpl.u()
        // With rippleEnabled, the ripple is tinted with rippleColor and 0.25f; otherwise
        // ColorTokens.DefaultRipple is used and rippleColor has no effect. rippleColor is not
        // passed to RowContent, so the ripple theme is its only use.
        val rippleTheme: TintedRippleTheme = if (rippleEnabled) {
            TintedRippleTheme(rippleColor, 0.25f)
        } else {
            ColorTokens.DefaultRipple
        }
        L0.r_2.a(
            I0.v_2.a.a(rippleTheme),
            T0.f_2.b(
                composerImpl, -1270797617,
                RowContent(
                    colors, enabled, loading, durationMillis, onClick, modifier, shape, border, elevation,
                    interactionSource, animated, contentPadding, fillWidth, contentColor, content,
                ),
            ),
            composerImpl, 48,
        )
    }
    // As in renderCard, the restart object holds the resolved values with the caller's original
    // masks.
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = RenderRowRestart(
            onClick, modifier, enabled, interactionSource, elevation, border, colors, contentPadding,
            rippleEnabled, fillWidth, loading, shape, rippleColor, contentColor, animated, durationMillis, content,
            changed, changed1, defaults,
        )
    }
}

/**
 * Draws IndicatorContent under a ripple tinted with accentColor at 0.17f. There is no E()-guarded
 * default pass: outlined, selected and borderColor fall back to false, false and null inside the
 * draw branch, and every other argument is used as passed. All eight slots fit in dirty alone.
 */
fun renderIndicator(
    modifier: Modifier?,
    onClick: hg.a_2?,
    accentColor: Long,
    backgroundColor: Long,
    outlined: Boolean,
    selected: Boolean,
    borderColor: Color?,
    content: ComposableLambda?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var outlined = outlined
    var selected = selected
    var borderColor = borderColor

    val composerImpl = composer as Composer
    composerImpl.b0(-1374457614)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.g(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.f(accentColor)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.f(backgroundColor)) 2048 else 1024)
    }
    val outlinedDefault = defaults and 0x10
    if (outlinedDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(outlined)) 16384 else 8192)
    }
    val selectedDefault = defaults and 0x20
    if (selectedDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.h(selected)) 131072 else 65536)
    }
    val borderColorDefault = defaults and 0x40
    if (borderColorDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.g(borderColor)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(content)) 8388608 else 4194304)
    }
    // 0x492493 checks the eight slots; 4793490 is 0x492492.
    if ((dirty and 0x492493) == 4793490 && composerImpl.G()) {
        composerImpl.U()
    } else {
        if (outlinedDefault != 0) {
            outlined = false
        }
        if (selectedDefault != 0) {
            selected = false
        }
        if (borderColorDefault != 0) {
            borderColor = null
        }
        // accentColor drives the ripple tint and is also handed to IndicatorContent.
        val rippleTheme = TintedRippleTheme(accentColor, 0.17f)
        L0.r_2.a(
            I0.v_2.a.a(rippleTheme),
            T0.f_2.b(
                composerImpl, 363074610,
                IndicatorContent(
                    modifier, onClick, backgroundColor, outlined, selected, borderColor, accentColor, content,
                ),
            ),
            composerImpl, 48,
        )
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = RenderIndicatorRestart(
            modifier, onClick, accentColor, backgroundColor, outlined, selected, borderColor, content,
            changed, defaults,
        )
    }
}

/**
 * Narrows renderIndicator to an icon. It always draws outlined, derives borderColor from color
 * with d1.t_2, and uses color as accentColor, so the ripple and the border follow the icon color.
 * The icon lambda, ProgressIconContent, receives iconRes, 0 and color.
 */
fun renderProgress(
    modifier: Modifier?,
    onClick: hg.a_2?,
    iconRes: Int,
    color: Long,
    backgroundColor: Long,
    selected: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var modifier = modifier
    var backgroundColor = backgroundColor
    var selected = selected

    val composerImpl = composer as Composer
    composerImpl.b0(-1833608891)
    val modifierDefault = defaults and 1
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composerImpl.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.e(iconRes)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.f(color)) 2048 else 1024)
    }
    val backgroundDefault = defaults and 0x10
    if (backgroundDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.f(backgroundColor)) 16384 else 8192)
    }
    val selectedDefault = defaults and 0x20
    if (selectedDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.h(selected)) 131072 else 65536)
    }
    if ((0x12493 and dirty) == 74898 && composerImpl.G()) {
        composerImpl.U()
    } else {
        // Defaults are modifier X0.j_2.a, backgroundColor Color.f and selected false.
        if (modifierDefault != 0) {
            modifier = X0.j_2.a
        }
        if (backgroundDefault != 0) {
            backgroundColor = Color.f
        }
        if (selectedDefault != 0) {
            selected = false
        }
        val borderColor = d1.t_2(color)
        val content = T0.f_2.b(composerImpl, -1725071212, ProgressIconContent(iconRes, 0, color))
        val shifted = dirty shr 3
        // The flag int remaps slots to renderIndicator's order. modifier and onClick stay in bits
        // 1-6. color moves from bits 10-12 to accentColor's 7-9 and is copied to borderColor's
        // 19-21, backgroundColor moves from 13-15 to 10-12, and selected stays at 16-18. 0xc06000
        // marks the literal outlined slot and the content slot. iconRes's slot is dropped because
        // it only feeds the lambda. defaults 0 makes renderIndicator use every value given.
        renderIndicator(
            modifier, onClick, color, backgroundColor, true, selected, borderColor, content, composerImpl,
            (dirty and 0xe) or 0xc06000 or (dirty and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or
                (0x70000 and dirty) or ((dirty shl 9) and 0x380000),
            0,
        )
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = RenderProgressRestart(
            modifier, onClick, iconRes, color, backgroundColor, selected, changed, defaults,
        )
    }
}

/**
 * Draws TextFieldContent under a ripple tinted with tint, whose strength is rippleAlpha or 0.25f
 * when rippleAlpha is null. Its nine slots all fit in dirty, in parameter order from onClick to
 * interactionSource.
 */
fun renderTextField(
    onClick: hg.a_2?,
    modifier: Modifier?,
    enabled: Boolean,
    painter: Painter?,
    tint: Long,
    rippleAlpha: Float?,
    contentPadding: PaddingValues?,
    shape: Shape?,
    interactionSource: MutableInteractionSource?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var enabled = enabled
    var rippleAlpha = rippleAlpha
    var contentPadding = contentPadding
    var shape = shape
    var interactionSource = interactionSource

    val composerImpl = composer as Composer
    composerImpl.b0(-1856247028)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.i(onClick)) 4 else 2) or changed else changed
    // 0x180 forces enabled's slot, because the default pass always sets enabled to true.
    dirty = (if ((changed and 0x30) == 0) dirty or (if (composerImpl.g(modifier)) 32 else 16) else dirty) or 0x180
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.i(painter)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.f(tint)) 16384 else 8192)
    }
    val rippleAlphaDefault = defaults and 0x20
    if (rippleAlphaDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.g(rippleAlpha)) 131072 else 65536)
    }
    val paddingDefault = defaults and 0x40
    if (paddingDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.g(contentPadding)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if ((defaults and 0x80) == 0 && composerImpl.g(shape)) 8388608 else 4194304)
    }
    val interactionSourceDefault = defaults and 0x100
    if (interactionSourceDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.g(interactionSource)) 67108864 else 33554432)
    }
    if ((dirty and 0x2492493) == 38347922 && composerImpl.G()) {
        composerImpl.U()
    } else {
        composerImpl.W()
        if ((changed and 1) != 0 && !composerImpl.E()) {
            composerImpl.U()
        } else {
            if (rippleAlphaDefault != 0) {
                rippleAlpha = null
            }
            if (paddingDefault != 0) {
                // Default contentPadding is a_2.a(0.0f, 0.0f, 3) and default shape is
                // z0.i_2.a(50). interactionSource defaults to null here, not to a remembered
                // source as in renderCard and renderRow.
                contentPadding = androidx.compose.foundation.layout.a_2.a(0.0f, 0.0f, 3)
            }
            if ((defaults and 0x80) != 0) {
                shape = z0.i_2.a(50)
            }
            if (interactionSourceDefault != 0) {
                interactionSource = null
            }
            enabled = true
        }
        composerImpl.u()
        // Example: a defaulted rippleAlpha is null, so the second argument is 0.25f; passing 0.1f
        // gives TintedRippleTheme(tint, 0.1f).
        val rippleTheme = TintedRippleTheme(tint, rippleAlpha ?: 0.25f)
        val providedRipple = I0.v_2.a.a(rippleTheme)
        val content = TextFieldContent(
            modifier, shape, interactionSource, enabled, onClick, contentPadding, painter, tint,
        )
        L0.r_2.a(providedRipple, T0.f_2.b(composerImpl, 213208652, content), composerImpl, 48)
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = RenderTextFieldRestart(
            onClick, modifier, enabled, painter, tint, rippleAlpha, contentPadding, shape, interactionSource,
            changed, defaults,
        )
    }
}

/**
 * Draws a text-style button through renderRow, using a LabelContent lambda and a height-sized
 * modifier. interactionSource, colors, contentPadding, elevation, border, icon, animated and
 * durationMillis are overwritten on every default pass whatever was passed, and their slots are
 * forced to match. dirty holds onClick to icon (ten slots), and dirty1 holds contentColor to
 * height (eight slots).
 */
fun renderLabel(
    onClick: hg.a_2?,
    modifier: Modifier?,
    enabled: Boolean,
    interactionSource: MutableInteractionSource?,
    elevation: ButtonElevation?,
    border: BorderStroke?,
    colors: ButtonColors?,
    contentPadding: PaddingValues?,
    loading: Boolean,
    icon: hg.e_2?,
    contentColor: Long,
    text: String?,
    fontSize: Long,
    lineHeight: Long,
    fontWeight: FontWeight?,
    animated: Boolean,
    durationMillis: Int,
    height: Float,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    var modifier = modifier
    var enabled = enabled
    var interactionSource = interactionSource
    var elevation = elevation
    var border = border
    var colors = colors
    var contentPadding = contentPadding
    var loading = loading
    var icon = icon
    var contentColor = contentColor
    var fontSize = fontSize
    var lineHeight = lineHeight
    var fontWeight = fontWeight
    var animated = animated
    var durationMillis = durationMillis
    var height = height

    val composerImpl = composer as Composer
    composerImpl.b0(1864715082)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.i(onClick)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(enabled)) 256 else 128)
    }
    // 0x36c00 forces interactionSource, elevation and border. 0xb6c00 adds 0x80000 for colors, and
    // 0x400000 marks contentPadding; both of these slots are later cleared by 0xfe07ffff.
    dirty = dirty or 0x36c00
    if ((changed and 0x180000) == 0) {
        dirty = dirty or 0xb6c00
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or 0x400000
    }
    val loadingDefault = defaults and 0x100
    if (loadingDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.h(loading)) 67108864 else 33554432)
    }
    // 0x30000000 forces icon's slot, since the default pass sets icon to null.
    dirty = dirty or 0x30000000
    var dirty1 = if ((changed1 and 6) == 0) {
        changed1 or (if ((defaults and 0x400) == 0 && composerImpl.f(contentColor)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composerImpl.g(text)) 32 else 16)
    }
    val fontSizeDefault = defaults and 0x1000
    if (fontSizeDefault != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composerImpl.f(fontSize)) 256 else 128)
    }
    val lineHeightDefault = defaults and 0x2000
    if (lineHeightDefault != 0) {
        dirty1 = dirty1 or 0xc00
    } else if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composerImpl.f(lineHeight)) 2048 else 1024)
    }
    val fontWeightDefault = defaults and 0x4000
    if (fontWeightDefault != 0) {
        dirty1 = dirty1 or 0x6000
    } else if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.g(fontWeight)) 16384 else 8192)
    }
    // 0x1b0000 forces animated (0x30000) and durationMillis (0x180000). A defaulted height adds
    // 0xc00000, which gives 0xdb0000.
    dirty1 = dirty1 or 0x1b0000
    val heightDefault = defaults and 0x20000
    if (heightDefault != 0) {
        dirty1 = dirty1 or 0xdb0000
    } else if ((0xc00000 and changed1) == 0) {
        dirty1 = dirty1 or (if (composerImpl.d(height)) 8388608 else 4194304)
    }
    // dirty1 has eight slots, hence 0x492493 and 4793490.
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x492493) == 4793490 && composerImpl.G()) {
        composerImpl.U()
    } else {
        composerImpl.W()
        val maskedDirty: Int
        // On the kept-values path, contentColor's slot is cleared with 0xe.inv() if it was
        // defaulted. The colors and contentPadding slots (bits 19-24) are cleared by 0xfe07ffff on
        // both paths.
        if ((changed and 1) != 0 && !composerImpl.E()) {
            composerImpl.U()
            dirty1 = if ((defaults and 0x400) != 0) dirty1 and 0xe.inv() else dirty1
            maskedDirty = dirty and 0xfe07ffff.toInt()
        } else {
            if (modifierDefault != 0) {
                modifier = X0.j_2.a
            }
            if (enabledDefault != 0) {
                enabled = true
            }
            composerImpl.a0(1009532223)
            val remembered = composerImpl.P()
            interactionSource = (if (remembered === L0.l.a) n0.j_2.r(composerImpl) else remembered) as MutableInteractionSource
            composerImpl.t(false)
            // colors comes from D0.c0_2.c and contentPadding from D0.c0_2.e on every default pass.
            colors = D0.c0_2.c(0L, composerImpl, 7)
            contentPadding = D0.c0_2.e
            maskedDirty = dirty and 0xfe07ffff.toInt()
            if (loadingDefault != 0) {
                loading = false
            }
            if ((defaults and 0x400) != 0) {
                composerImpl.a0(-1555553176)
                val appColors = composerImpl.m(AppThemeLocals.LocalAppColors) as AppColors
                composerImpl.t(false)
                // The default contentColor is textButtonContent, not renderCard's buttonContent,
                // and its slot is then zeroed.
                contentColor = appColors.textButtonContent()
                dirty1 = dirty1 and 0xe.inv()
            }
            // Text defaults are fontSize f7.y2_2.d(14), lineHeight f7.y2_2.d(19) and fontWeight
            // FontWeight.p; height defaults to 38f.
            if (fontSizeDefault != 0) {
                fontSize = f7.y2_2.d(14)
            }
            if (lineHeightDefault != 0) {
                lineHeight = f7.y2_2.d(19)
            }
            if (fontWeightDefault != 0) {
                fontWeight = FontWeight.p
            }
            elevation = null
            if (heightDefault != 0) {
                height = 38f
            }
            icon = null
            animated = true
            durationMillis = 300
            border = null
        }
        composerImpl.u()
        val sizedModifier = androidx.compose.foundation.layout.d_2.i(modifier, height, 0.0f, 2)
        val content = T0.f_2.b(
            composerImpl, 391019424,
            LabelContent(enabled, loading, contentColor, icon, text, fontSize, fontWeight, lineHeight),
        )
        // The first flag keeps slots for onClick and for enabled through contentPadding, and drops
        // modifier. The second moves loading from bits 25-27 to 1-3. It copies contentColor's slot
        // into both rippleColor (bits 7-9) and contentColor (bits 10-12), and moves animated and
        // durationMillis down three bits to 13-18.
        val shifted = dirty1 shr 3
        // Passes rippleEnabled false, fillWidth false and shape null. But defaults 2816 is 0x800 +
        // 0x200 + 0x100, renderRow's shape, fillWidth and rippleEnabled bits, and bit 0 of the
        // first flag is masked off. So renderRow's default pass turns these into z0.i_2.a(50),
        // false and true. contentColor serves as both rippleColor and contentColor.
        renderRow(
            onClick, sizedModifier, enabled, interactionSource, elevation, border, colors, contentPadding,
            false, false, loading, null, contentColor, contentColor, animated, durationMillis, content,
            composerImpl,
            maskedDirty and 0x1ffff8e,
            ((maskedDirty shr 24) and 0xe) or 0x180000 or ((dirty1 shl 6) and 0x380) or ((dirty1 shl 9) and 0x1c00) or
                (shifted and 0xe000) or (shifted and 0x70000),
            2816,
        )
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = RenderLabelRestart(
            onClick, modifier, enabled, interactionSource, elevation, border, colors, contentPadding, loading,
            icon, contentColor, text, fontSize, lineHeight, fontWeight, animated, durationMillis, height,
            changed, changed1, defaults,
        )
    }
}

/**
 * Lays out one row directly on the composer: the icon first, if present, called with
 * d1.t_2(color), then the text through AppText.a. A null icon or null text simply leaves that part
 * out. All six parameters have slots in dirty, and there are no defaults.
 */
fun renderHeader(
    icon: hg.e_2?,
    color: Long,
    text: String?,
    fontSize: Long,
    fontWeight: FontWeight?,
    lineHeight: Long,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.b0(-1935215326)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.i(icon)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(color)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(text)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.f(fontSize)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.g(fontWeight)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.f(lineHeight)) 131072 else 65536)
    }
    // 0x12493 covers six slots; 74898 is 0x12492.
    if ((0x12493 and dirty) == 74898 && composerImpl.G()) {
        composerImpl.U()
    } else {
        // Row layout: the icon slot followed by the text.
        val verticalAlignment = X0.a_2.k
        composerImpl.a0(693286680)
        val companionModifier = X0.j_2.a
        val measurePolicy = s0.i0_2.a(s0.m_2.a, verticalAlignment, composerImpl)
        composerImpl.a0(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.p()
        val nodeFactory = s1.i_2.b
        val skippableContent = q1.W_2.i(companionModifier)
        // The node is created only when composerImpl.a is an Applier. Any other value ends in
        // L0.r_2.N() and a NullPointerException.
        if (composerImpl.a !is Applier<*>) {
            L0.r_2.N()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.o0()
        }
        L0.r_2.c0(composerImpl, s1.i_2.e, measurePolicy)
        L0.r_2.c0(composerImpl, s1.i_2.d, localMap)
        val setCompositeKeyHash = s1.i_2.f
        if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
            Fd.l.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        Fd.l.x(0, skippableContent, L0.z0_2(composerImpl), composerImpl, 2058660585)
        composerImpl.a0(-441590505)
        if (icon != null) {
            // (dirty shr 3) and 0xe moves color's slot from bits 4-6 to bits 1-3, the slot of the
            // icon's first argument, which is derived from color.
            icon.invoke(d1.t_2(color), composerImpl, (dirty shr 3) and 0xe)
        }
        composerImpl.t(false)
        composerImpl.a0(-441589256)
        if (text != null) {
            val shifted = dirty shl 3
            // text, color, fontSize and fontWeight are moved to AppText.a's argument positions 0, 2,
            // 3 and 5, and lineHeight goes to position 10, the first slot of the second int. 0xc00
            // marks the literal 1 at position 13. defaults 56274 is 0xdbd2, bits 1, 4, 6, 7, 8, 9,
            // 11, 12, 14 and 15: exactly the positions given null, 0, 0L or false.
            AppText.a(
                text, null, color, fontSize, null, fontWeight, null, 0L, null, null, lineHeight, 0, false, 1,
                null, null, composerImpl,
                ((dirty shr 6) and 0xe) or (shifted and 0x380) or (dirty and 0x1c00) or (shifted and 0x70000),
                ((dirty shr 15) and 0xe) or 0xc00,
                56274,
            )
        }
        Fd.l.y(composerImpl, false, false, true, false)
        composerImpl.t(false)
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = RenderHeaderRestart(icon, color, text, fontSize, fontWeight, lineHeight, changed)
    }
}

/**
 * size is always reset to 50f on a default pass, so its slot is forced to 0x180. iconColor
 * defaults to Color.k and backgroundColor to accentColor.
 */
fun renderDivider(
    onClick: hg.a_2?,
    modifier: Modifier?,
    size: Float,
    accentColor: Long,
    iconColor: Long,
    backgroundColor: Long,
    enabled: Boolean,
    iconRes: Int,
    interactionSource: MutableInteractionSource?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // These are vars because the default pass replaces them, and the restart object captures those
    // replacements.
    var size = size
    var iconColor = iconColor
    var backgroundColor = backgroundColor
    var enabled = enabled
    var interactionSource = interactionSource

    val composerImpl = composer as Composer
    composerImpl.b0(791432735)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.i(onClick)) 4 else 2) or changed else changed
    dirty = (if ((changed and 0x30) == 0) dirty or (if (composerImpl.g(modifier)) 32 else 16) else dirty) or 0x180
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.f(accentColor)) 2048 else 1024)
    }
    val iconColorDefault = defaults and 0x10
    if (iconColorDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.f(iconColor)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        // A defaulted backgroundColor gets the low-bit value, as its value then comes from
        // accentColor.
        dirty = dirty or (if ((defaults and 0x20) == 0 && composerImpl.f(backgroundColor)) 131072 else 65536)
    }
    // 0x180000 here and 0x6000000 below force the enabled and interactionSource slots. The default
    // pass sets enabled to true and takes interactionSource from the remembered slot, whatever was
    // passed.
    dirty = dirty or 0x180000
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.e(iconRes)) 8388608 else 4194304)
    }
    dirty = dirty or 0x6000000
    // Nine slots are checked; 38347922 is 0x2492492.
    if ((dirty and 0x2492493) == 38347922 && composerImpl.G()) {
        composerImpl.U()
    } else {
        composerImpl.W()
        if ((changed and 1) != 0 && !composerImpl.E()) {
            composerImpl.U()
        } else {
            size = 50f
            iconColor = if (iconColorDefault != 0) Color.k else iconColor
            // Example: with bit 0x20 set and accentColor A, backgroundColor becomes A, so
            // backgroundColor and the ripple tint, which uses accentColor at 0.25f, share one
            // color.
            backgroundColor = if ((defaults and 0x20) != 0) accentColor else backgroundColor
            composerImpl.a0(960398828)
            val remembered = composerImpl.P()
            interactionSource = (if (remembered === L0.l.a) n0.j_2.r(composerImpl) else remembered) as MutableInteractionSource
            composerImpl.t(false)
            enabled = true
        }
        composerImpl.u()
        val rippleTheme = TintedRippleTheme(accentColor, 0.25f)
        L0.r_2.a(
            I0.v_2.a.a(rippleTheme),
            T0.f_2.b(
                composerImpl, -1923464481,
                DividerContent(
                    modifier, size, backgroundColor, iconColor, interactionSource, enabled, onClick, iconRes,
                    accentColor,
                ),
            ),
            composerImpl, 48,
        )
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = RenderDividerRestart(
            onClick, modifier, size, accentColor, iconColor, backgroundColor, enabled, iconRes, interactionSource,
            changed, defaults,
        )
    }
}

/**
 * Empties the mUnthemedEntries LongSparseArray of the given ThemedResourceCache instance through
 * reflection. The class and the field are looked up only on the first call and kept in
 * themedCacheClass and unthemedEntriesField. If either lookup failed, this call and every later
 * one return without touching cache. Only IllegalAccessException from the read is caught and
 * logged; a cache of another type, or a value that is not a LongSparseArray, throws out of this
 * function.
 */
fun flushThemedResourceCache(cache: Any?) {
    if (!classLookupDone) {
        try {
            themedCacheClass = Class.forName("android.content.res.ThemedResourceCache")
        } catch (e: ClassNotFoundException) {
            Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e)
        }
        // Set even after ClassNotFoundException, so a missing class is logged once and never
        // searched for again.
        classLookupDone = true
    }

    val cacheClass = themedCacheClass ?: return

    if (!fieldLookupDone) {
        try {
            val field = cacheClass.getDeclaredField("mUnthemedEntries")
            unthemedEntriesField = field
            // setAccessible(true) lets field.get below read the field regardless of its declared
            // access.
            field.isAccessible = true
        } catch (e: NoSuchFieldException) {
            Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e)
        }
        fieldLookupDone = true
    }

    val field = unthemedEntriesField ?: return

    var value: LongSparseArray<*>?
    try {
        // The value is cast to LongSparseArray; a null value stays null, and then nothing is
        // cleared.
        value = field.get(cache) as LongSparseArray<*>?
    } catch (e: IllegalAccessException) {
        Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e)
        value = null
    }

    // clear() empties the array held by cache in place; the field keeps pointing at the same array
    // object.
    value?.clear()
}
