// Keeps the name that the app's Java composables read Compose runtime's Composer.Empty by (EMPTY: the value of a remembered slot not written yet).
package runtime

import androidx.compose.runtime.Composer

object ComposerDefaults {
  @JvmField
  val EMPTY: Any = Composer.Empty
}
