// Kept names for Compose UI text's ParagraphInfo (n_2, internal to the library; b, c = its character range, d, e = its line range, f, g = its top and bottom) and TextRange's bounds read from its packed value (F_2: e = min, d = max).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package A1

import androidx.compose.ui.text.ParagraphInfo

typealias n_2 = ParagraphInfo

val ParagraphInfo.b: Int get() = startIndex
val ParagraphInfo.c: Int get() = endIndex
val ParagraphInfo.d: Int get() = startLineIndex
val ParagraphInfo.e: Int get() = endLineIndex
val ParagraphInfo.f: Float get() = top
val ParagraphInfo.g: Float get() = bottom

/** TextRange read from its packed value (start in the high 32 bits, end in the low). */
object F_2 {
  @JvmStatic
  fun e(packed: Long): Int = minOf((packed shr 32).toInt(), packed.toInt())

  @JvmStatic
  fun d(packed: Long): Int = maxOf((packed shr 32).toInt(), packed.toInt())
}
