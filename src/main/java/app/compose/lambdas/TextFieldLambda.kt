/*
 * Holds every argument of a text composable call and, when invoked with a composer, calls it again
 * with those values. caseIndex 0 selects D0.h4_2.b and any other value selects J0.R1_2.b, and both
 * receive the same argument list. The second argument of invoke is never read.
 */
@file:Suppress("INAPPLICABLE_JVM_FIELD")

package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import kotlin.jvm.internal.Lambda

class TextFieldLambda(
    @JvmField val text: String?,
    @JvmField val modifier: Modifier?,
    @JvmField val color: Long,
    @JvmField val fontSize: Long,
    @JvmField val fontStyle: FontStyle?,
    @JvmField val fontWeight: FontWeight?,
    @JvmField val fontFamily: FontFamily?,
    @JvmField val letterSpacing: Long,
    @JvmField val textDecoration: TextDecoration?,
    @JvmField val textAlign: TextAlign?,
    @JvmField val lineHeight: Long,
    @JvmField val overflow: Int,
    @JvmField val softWrap: Boolean,
    @JvmField val maxLines: Int,
    @JvmField val minLines: Int,
    @JvmField val onTextLayout: Function1<Any?, Any?>?,
    @JvmField val style: TextStyle?,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val defaults: Int,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a Composer; any other type throws a ClassCastException before either call.
        val composer = p1 as Composer
        when (caseIndex) {
            0 -> {
                // Only changed gets its low bit forced on before L0.r_2.g0; changed1 goes through
                // L0.r_2.g0 as stored, and defaults is passed unchanged.
                val changedFlags = L0.r_2.g0(changed or 1)
                val changedFlags1 = L0.r_2.g0(changed1)
                // Arguments keep the constructor's order, with the composer inserted after style
                // and before the three flag values.
                D0.h4_2.b(
                    text,
                    modifier,
                    color,
                    fontSize,
                    fontStyle,
                    fontWeight,
                    fontFamily,
                    letterSpacing,
                    textDecoration,
                    textAlign,
                    lineHeight,
                    overflow,
                    softWrap,
                    maxLines,
                    minLines,
                    onTextLayout,
                    style,
                    composer,
                    changedFlags,
                    changedFlags1,
                    defaults,
                )
                return Unit
            }
            else -> {
                val changedFlags = L0.r_2.g0(changed or 1)
                val changedFlags1 = L0.r_2.g0(changed1)
                J0.R1_2.b(
                    text,
                    modifier,
                    color,
                    fontSize,
                    fontStyle,
                    fontWeight,
                    fontFamily,
                    letterSpacing,
                    textDecoration,
                    textAlign,
                    lineHeight,
                    overflow,
                    softWrap,
                    maxLines,
                    minLines,
                    onTextLayout,
                    style,
                    composer,
                    changedFlags,
                    changedFlags1,
                    defaults,
                )
                return Unit
            }
        }
    }
}
