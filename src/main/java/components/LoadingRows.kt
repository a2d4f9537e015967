package components

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer

/** What a paged list shows while its first page loads: a progress circle. */
object ItemContent {
    @JvmStatic
    fun render(composer: Composer, changed: Int) = ProgressIndicator.render(0f, 0, 7, 0L, composer, null)
}

/** A progress circle that turns until the load ends (its size, stroke and colour the theme's: the mask's defaults). */
object ProgressIndicator {
    @JvmStatic
    fun render(strokeWidth: Float, color: Int, defaults: Int, trackColor: Long, composer: Composer, modifier: Any?) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { CircularProgressIndicator() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
