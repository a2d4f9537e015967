// Stand-in for the empty screen of Stripe's payment sheet (the state store's placeholder): its modifier and nothing in it.
package common

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object EmptyScreen {
    @JvmStatic
    @Composable
    fun Content(modifier: Modifier = Modifier) {
        Box(modifier)
    }
}
