// Keeps the name that the app's Java code calls for Compose UI's Size (androidx.compose.ui.geometry.Size) read from its packed value.
package geometry

import androidx.compose.ui.geometry.Size as ComposeSize

object Size {
  /** The height of a packed Size. */
  @JvmStatic
  fun height(size: Long): Float = ComposeSize(size).height
}
