// Keeps the name that the app's Java code reads Compose runtime's Composer.Empty under (Composer.Companion.getEmpty()): the value of a slot that holds nothing yet.
package runtime

import androidx.compose.runtime.Composer

object ComposerCompanion {
  @JvmField
  val EMPTY: Any = Composer.Empty

  /** The same value, under the name the bottom sheet's composables read. */
  @JvmField
  val Empty: Any = Composer.Empty
}
