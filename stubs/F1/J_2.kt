// Stand-ins for Compose UI's TypefaceRequest (J_2: a = the font family, b = the weight, c = the style, d = the synthesis, e = the resource loader's cache key) and FontFamilyResolverImpl (q_2: a = resolve a request), internal to Compose UI; q_2 hands on to a FontFamily.Resolver.
package F1

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

class J_2(
    @JvmField val a: FontFamily?,
    @JvmField val b: FontWeight,
    val c: FontStyle,
    val d: FontSynthesis,
    @JvmField val e: Any?,
)

class q_2(private val resolver: FontFamily.Resolver) {
    fun a(request: J_2): State<Any> = resolver.resolve(request.a, request.b, request.c, request.d)
}
