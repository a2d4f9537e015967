@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * A label: one text of the app's screens with its colour, alignment and font, called with the
 * caller's composer as the toolkit's Java restart lambda (CardArgsInvoker) calls it. Bit i of
 * defaults set means parameter i (modifier is 0) takes its default.
 */
object LabelComposables {

    @JvmStatic
    @JvmName("Label")
    fun label(
        modifier: Modifier?,
        text: String,
        color: Long,
        textAlign: TextAlign?,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        lineHeight: Long,
        maxLines: Int,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        fun given(index: Int) = defaults and (1 shl index) == 0
        val content: @Composable () -> Unit = {
            SettingsText(
                text = text,
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
                textAlign = if (given(3)) textAlign else null,
                fontSize = if (given(4)) TextUnit(fontSize) else TextUnit.Unspecified,
                fontStyle = if (given(5)) fontStyle else null,
                fontWeight = if (given(6)) fontWeight else null,
                fontFamily = if (given(7)) fontFamily else null,
                letterSpacing = if (given(8)) TextUnit(letterSpacing) else TextUnit.Unspecified,
                lineHeight = if (given(9)) TextUnit(lineHeight) else TextUnit.Unspecified,
                maxLines = if (given(10)) maxLines else Int.MAX_VALUE,
            )
        }
        // Only the force bit of changed carries over: SettingsText compares its own parameters.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
