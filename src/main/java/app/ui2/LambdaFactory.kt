package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder

/** Navigation options made by a builder block, under the names the app's code calls; and a banner. */
object LambdaFactory {
    @JvmStatic
    fun navOptions(block: (NavOptionsBuilder) -> Any?): NavOptions = androidx.navigation.navOptions { block(this) }

    @JvmStatic
    fun wrap(block: (NavOptionsBuilder) -> Any?): NavOptions = navOptions(block)

    @JvmStatic
    fun create(block: (NavOptionsBuilder) -> Any?): NavOptions = navOptions(block)

    /** A banner: its text, its action's button ([onAction]) and a button that closes it ([onDismiss]). */
    @Composable
    @JvmStatic
    fun Screen(onAction: () -> Any?, onDismiss: () -> Any?, state: banners.BannerState) {
        Row {
            Text(state.text)
            TextButton(onClick = { onAction() }) { Text(state.actionLabel) }
            TextButton(onClick = { onDismiss() }) { Text("\u00D7") }
        }
    }
}
