// Keeps the name that the app's Kotlin code calls for Material 3's Text with an explicit composer and default mask (Text-…, whose value-class parameters give it a name that can't be called), and its ProvideTextStyle (a).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package D0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object h4_2 {
  /**
   * Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
   * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
   * style). Bit i of defaults set means parameter i (text is 0) takes Text's own default.
   */
  @JvmStatic
  @JvmName("b")
  fun b(
    text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
    fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
    textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
    softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<Any?, Any?>?,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
  ) {
    fun given(index: Int) = defaults and (1 shl index) == 0
    val content: @Composable () -> Unit = {
      Text(
        text = text!!,
        modifier = if (given(1)) modifier!! else Modifier,
        color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(3)) TextUnit(fontSize) else TextUnit.Unspecified,
        fontStyle = if (given(4)) fontStyle else null,
        fontWeight = if (given(5)) fontWeight else null,
        fontFamily = if (given(6)) fontFamily else null,
        letterSpacing = if (given(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
        textDecoration = if (given(8)) textDecoration else null,
        textAlign = if (given(9)) textAlign else null,
        lineHeight = if (given(10)) TextUnit(lineHeight) else TextUnit.Unspecified,
        overflow = if (given(11)) TextOverflow(overflow) else TextOverflow.Clip,
        softWrap = if (given(12)) softWrap else true,
        maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
        minLines = if (given(14)) minLines else 1,
        onTextLayout = if (given(15)) onTextLayout?.let { layout -> { result: TextLayoutResult -> layout(result) } } else null,
        style = if (given(16)) style!! else LocalTextStyle.current,
      )
    }
    // Only the force bit of changed carries over: its other bits describe the caller's
    // parameters, and Text compares its own.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
  }

  /** ProvideTextStyle: [content] with [style] merged into Material 3's LocalTextStyle. */
  @JvmStatic
  fun a(style: TextStyle, content: Function2<*, *, *>, composer: Composer, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    val body = content as @Composable () -> Unit
    val provide: @Composable () -> Unit = { androidx.compose.material3.ProvideTextStyle(style, body) }
    @Suppress("UNCHECKED_CAST")
    (provide as (Composer, Int) -> Unit).invoke(composer, changed and 1)
  }
}
