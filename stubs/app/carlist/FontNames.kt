// Kept names for Compose UI's font members as the rental lists' dispatcher calls them: a = a FontStyle's or FontSynthesis' value.
package app.carlist

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis

val FontStyle.a: Int get() = value

val FontSynthesis.a: Int
  get() = when (this) {
    FontSynthesis.None -> 0
    FontSynthesis.Weight -> 1
    FontSynthesis.Style -> 2
    else -> 0xffff
  }
