// Kept name for Compose runtime-saveable's autoSaver() as the bottom sheet's Java code reads it.
package saveable

import io.sentry.SaverConfig

object SaverDefaults {
  @JvmField
  val saver: SaverConfig = SaverConfig(Savers.AUTO)
}
