// Kept names for Compose foundation's LazyListScope.item/items and MutableIntState.intValue as the rent package's merged lambdas call them, with the app's composable lambdas as content.
package app.rent

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import composable.ComposableLambda

/** One item whose content is [content], called with the item's scope. */
fun LazyListScope.item(content: ComposableLambda) = item { content.invoke(this, currentComposer, 0) }

/** [count] items keyed by [key], typed by [contentType], each drawn by [itemContent] with its index. */
fun LazyListScope.items(count: Int, key: ((Int) -> Any?)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, key?.let { keyOf -> { index: Int -> keyOf(index)!! } }, contentType) { index ->
        itemContent.invoke(this, index, currentComposer, 0)
    }

/** [count] items, each drawn by [itemContent] with its index. */
fun LazyListScope.stickyItem(count: Int, itemContent: ComposableLambda) =
    items(count) { index -> itemContent.invoke(this, index, currentComposer, 0) }

/** The state's value. */
fun MutableIntState.intValue(): Int = intValue
