// Kept name for Compose material-ripple's RippleThemeKt as the shrunk code reads it: a = LocalRippleTheme.
@file:Suppress("DEPRECATION_ERROR", "DEPRECATION")

package I0

import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.ProvidableCompositionLocal

object v_2 {
  @JvmField
  val a: ProvidableCompositionLocal<RippleTheme> = LocalRippleTheme
}
