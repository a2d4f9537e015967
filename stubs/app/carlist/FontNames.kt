// Kept names for Compose UI's font members as the rental lists' dispatcher calls them: a = a FontStyle's or FontSynthesis' value, b = FontFamily.Resolver's resolve by those values (an F1.L_2 when the typeface no longer changes).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.carlist

import F1.L_2
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult

val FontStyle.a: Int get() = value

val FontSynthesis.a: Int
  get() = when (this) {
    FontSynthesis.None -> 0
    FontSynthesis.Weight -> 1
    FontSynthesis.Style -> 2
    else -> 0xffff
  }

/** Resolves a typeface: an L_2 when the result no longer changes, else the result's state. */
fun FontFamily.Resolver.b(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): Any {
  val synthesis = when (fontSynthesis) {
    0 -> FontSynthesis.None
    1 -> FontSynthesis.Weight
    2 -> FontSynthesis.Style
    else -> FontSynthesis.All
  }
  val result: State<Any> = resolve(fontFamily, fontWeight, FontStyle(fontStyle), synthesis)
  return if (result is TypefaceResult.Immutable) L_2(result.value) else result
}
