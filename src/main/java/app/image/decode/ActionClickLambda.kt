/*
 * Builds a lazy list item's content as a plain function object. Its invoke wraps a composable
 * lambda that fills the item's parent with a column holding the empty ride-history picture, title,
 * text and button, then calls that lambda directly with the caller's composer.
 */
package app.image.decode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.ShowIconWithTitle
import strings.localizedString
import strings.StringResources

/** Lazy list item content of an empty ride list: its picture ([imageUrl]), texts, and the button that runs [onClick]. */
class ActionClickLambda(
    val strings: StringResources,
    val onClick: (() -> Any?)?,
    val imageUrl: String?,
    val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    /**
     * itemScope must be a LazyItemScope, or the cast inside the content throws when it composes.
     */
    override fun invoke(itemScope: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(with(itemScope as LazyItemScope) { Modifier.fillParentMaxSize() }) {
                // When onClick is null, the button's clicks do nothing.
                ShowIconWithTitle(
                    localizedString(strings, "ride.history.empty.title"),
                    localizedString(strings, "ride.history.empty.text"),
                    localizedString(strings, "ride.history.empty.button"),
                    { onClick?.invoke() },
                    imageUrl,
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
