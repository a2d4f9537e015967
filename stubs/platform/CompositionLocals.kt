// Kept name for Compose UI's platform composition locals as the app's Java composables read them: LocalDensity.
package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.Density

object CompositionLocals {
  @JvmField
  val LocalDensity: ProvidableCompositionLocal<Density> = androidx.compose.ui.platform.LocalDensity
}
