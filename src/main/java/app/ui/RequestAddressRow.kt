/*
 * Draws one address row of the request sheet for Java callers that pass their own Composer. The
 * row is a composable lambda run directly with that composer, so it lands in the caller's
 * composition.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** The request sheet's address row, called with the caller's composer. */
object RequestAddressRow {
    /** [address] after its marker, the drawable [icon]. */
    @JvmStatic
    fun a(address: String, icon: Int, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                // Tinted with the theme's primary colour read from LocalAppColors.
                Icon(painterResource(icon), contentDescription = null, tint = theme.ThemeLocals.LocalAppColors.current.primary)
                // maxLines of 1 keeps a long address to a single line.
                SettingsText(address, Modifier.padding(start = 12.dp), maxLines = 1)
            }
        }
        // Only the lowest bit of changed is passed on.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
