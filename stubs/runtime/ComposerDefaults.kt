// Keeps the name that the app's Java code reads Compose runtime's Composer.Empty under (ComposerDefaults.EMPTY): the value of a slot that holds nothing yet.
package runtime

import androidx.compose.runtime.Composer

object ComposerDefaults {
  @JvmField
  val EMPTY: Any = Composer.Empty
}
