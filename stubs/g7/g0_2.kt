// Kept name for Compose UI's StringResources_androidKt as the shrunk code calls it: b = stringResource(id, formatArgs), c = stringResource(id), in the composition of the composer it is given.
package g7

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import L0.call

object g0_2 {
  @JvmStatic
  fun b(id: Int, formatArgs: Array<Any?>, composer: Composer): String = composer.call { stringResource(id, *formatArgs.requireNoNulls()) }

  @JvmStatic
  fun c(composer: Composer, id: Int): String = composer.call { stringResource(id) }
}
