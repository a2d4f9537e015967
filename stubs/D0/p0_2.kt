// Kept names for Compose material3's ColorScheme.onSurfaceVariant (g) and the composition local that holds the scheme (p0_2.a), as the shrunk code reads them.
package D0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The scheme's onSurfaceVariant, packed. */
fun ColorScheme.g(): Long = onSurfaceVariant.value.toLong()

/** The colour scheme; material3 keeps its own local internal, so this one holds its light scheme unless a screen provides another. */
object p0_2 {
  @JvmField
  val a: ProvidableCompositionLocal<ColorScheme> = staticCompositionLocalOf { lightColorScheme() }
}
