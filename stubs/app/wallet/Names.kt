// Kept names for Compose material3's SheetState members as the wallet's shrunk code calls them: c = hide, e = show.
package app.wallet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun SheetState.c() = hide()

@OptIn(ExperimentalMaterial3Api::class)
suspend fun SheetState.e() = show()
