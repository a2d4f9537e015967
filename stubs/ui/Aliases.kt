// Kept names for Compose UI's Modifier and the alignments that the app's merged lambdas name.
package ui

import androidx.compose.ui.Alignment

typealias UiModifier = androidx.compose.ui.Modifier

/** The empty modifier (Modifier's companion). */
typealias EmptyUiModifier = androidx.compose.ui.Modifier.Companion

object Alignments {
  /** Where a tab's indicator sits in its row. */
  @JvmField
  val INDICATOR_ALIGNMENT: Alignment = Alignment.BottomStart

  /** Where a remote image sits in its place. */
  @JvmField
  val IMAGE_ALIGNMENT: Alignment = Alignment.Center
}
