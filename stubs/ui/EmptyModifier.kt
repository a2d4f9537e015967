// Kept name for Compose UI's empty Modifier (Modifier.Companion) as the car list's card starts its chain.
package ui

import androidx.compose.ui.Modifier

object EmptyModifier {
  @JvmField
  val INSTANCE: Modifier = Modifier
}
