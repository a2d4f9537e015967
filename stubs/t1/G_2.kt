// Kept name for Compose UI's TestTagKt as the shrunk code calls it: C = testTag.
package t1

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

object G_2 {
  @JvmStatic
  fun C(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
