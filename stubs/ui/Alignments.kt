// Keeps the names that the paged list's loading rows and the merged lambdas give Compose UI's alignments, and Modifier's companion.
package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Alignments {
    val start: Alignment.Horizontal = Alignment.Start
    val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally

    @JvmField
    val START: Alignment.Horizontal = Alignment.Start

    /** Where a tab's indicator sits in its row. */
    @JvmField
    val INDICATOR_ALIGNMENT: Alignment = Alignment.BottomStart

    /** Where a remote image sits in its place. */
    @JvmField
    val IMAGE_ALIGNMENT: Alignment = Alignment.Center
}

object ModifierCompanion {
    val instance: Modifier = Modifier
}
