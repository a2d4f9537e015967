package app.compose.bridge

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import locationrepository.LocationRepository

/** A switch of the view model's screen, called with the caller's composer (ComposableDispatcher's other kinds). */
object SizedSwitch {

    /** A switch, [checked] or not and [height] high, that reports a change to [onValueChange] while [enabled]. */
    @JvmStatic
    @JvmName("a")
    fun a(
        enabled: Boolean,
        onValueChange: (Boolean) -> Any?,
        height: Dp?,
        viewModel: LocationRepository,
        checked: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Switch(checked, { onValueChange(it) }, if (height != null) Modifier.height(height) else Modifier, enabled = enabled)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
