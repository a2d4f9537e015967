// Kept name for lifecycle-viewmodel's CreationExtras.Empty holder as the shrunk code reads it: b = CreationExtras.Empty.
package R2

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
  @JvmField
  val b: CreationExtras = CreationExtras.Empty
}
