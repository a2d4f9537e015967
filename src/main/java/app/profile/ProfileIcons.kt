/*
 * Gives each destructive profile row its material icon.
 */
package app.profile

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons of the profile's destructive rows. */
object ProfileIcons {
  /**
   * Card deletion uses the clear mark; the bin is for deleting the account.
   */
  val deleteCard: ImageVector get() = Icons.Filled.Clear
  val logout: ImageVector get() = Icons.Filled.ExitToApp
  val deleteAccount: ImageVector get() = Icons.Filled.Delete
}
