// Kept name for Compose foundation's LazyItemScope member that the shrunk code calls: c = fillParentMaxSize, the whole size of the list.
package androidx.compose.foundation.lazy

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun c(scope: LazyItemScope): Modifier = with(scope) { Modifier.fillParentMaxSize() }
}
