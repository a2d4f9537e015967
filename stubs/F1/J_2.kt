// Stand-ins for Compose UI's TypefaceRequest (J_2: a = the font family, b = the weight, c = the style, d = the synthesis, e = the resource loader's cache key) and FontFamilyResolverImpl (q_2: a = resolve a request; b = resolve by the style's and synthesis' values, an L_2 when the typeface no longer changes), internal to Compose UI; q_2 hands on to a FontFamily.Resolver.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package F1

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult

class J_2(
    @JvmField val a: FontFamily?,
    @JvmField val b: FontWeight,
    val c: FontStyle,
    val d: FontSynthesis,
    @JvmField val e: Any?,
)

class q_2(private val resolver: FontFamily.Resolver) {
    fun a(request: J_2): State<Any> = resolver.resolve(request.a, request.b, request.c, request.d)

    fun b(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): Any {
        val synthesis = when (fontSynthesis) {
            0 -> FontSynthesis.None
            1 -> FontSynthesis.Weight
            2 -> FontSynthesis.Style
            else -> FontSynthesis.All
        }
        val result = resolver.resolve(fontFamily, fontWeight, FontStyle(fontStyle), synthesis)
        return if (result is TypefaceResult.Immutable) L_2(result.value) else result
    }
}
