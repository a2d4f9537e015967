package app.rent

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import lambdas.ComposableBlock

/** Adds [count] rows to the list, each keyed by [key], typed by [contentType] and drawn by [block] with its index. */
fun LazyListScope.items(count: Int, key: (Int) -> Any?, contentType: (Int) -> Any?, block: ComposableBlock) {
    @Suppress("UNCHECKED_CAST")
    items(count, key as (Int) -> Any, contentType) { index -> block.invoke(this, index, currentComposer, 0) }
}

/** The rows now on screen. */
val androidx.compose.foundation.lazy.LazyListLayoutInfo.visibleItems get() = visibleItemsInfo
