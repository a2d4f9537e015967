// Kept names for Compose UI's font classes as the shrunk code names them: p_2 FontFamily, w_2 FontStyle, x_2 FontSynthesis, L_2 a resolved typeface that no longer changes (a = the typeface).
package F1

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis

typealias p_2 = FontFamily

typealias w_2 = FontStyle

typealias x_2 = FontSynthesis

/** A resolved typeface that no longer changes. */
class L_2(@JvmField val a: Any)
