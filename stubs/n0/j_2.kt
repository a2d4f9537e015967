// Kept name for the shrunk code's outlined remember of a new MutableInteractionSource.
package n0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

object j_2 {
  /** A new interaction source, stored as [composer]'s remembered value of the current group. */
  @JvmStatic
  fun r(composer: Composer): MutableInteractionSource {
    val source = MutableInteractionSource()
    composer.updateRememberedValue(source)
    return source
  }
}
