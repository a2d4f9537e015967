package app.rent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composable.ComposableLambda

/** The loading items of a paged list: while its first page loads, and while a further page loads. */
object PreviewLambdas {
    /** A progress circle, centred, with [padding] dp above and below it. */
    private fun loading(key: Int, padding: Int) = ComposableLambda(false, key, { _: Any?, composer: Composer, changed: Int ->
        val content: @Composable () -> Unit = {
            Box(Modifier.fillMaxWidth().padding(vertical = padding.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    })

    /** While the first page loads. */
    @JvmField
    val firstCache = loading(1617497414, 48)

    /** While a further page loads, under the items. */
    @JvmField
    val secondCache = loading(109994237, 12)
}
