// Keeps the names that the paged list's loading rows give Compose UI's alignments and Modifier's companion.
package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Alignments {
    val start: Alignment.Horizontal = Alignment.Start
    val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}

object ModifierCompanion {
    val instance: Modifier = Modifier
}
