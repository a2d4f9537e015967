package app.support.ui

import androidx.compose.runtime.Composer
import composable.ComposableLambda

/**
 * The bottom sheet's content as the sheet layout subcomposes it: the content, given the height of
 * the layout.
 */
class SheetContentLambda(
    @JvmField val content: ComposableLambda,
    @JvmField val layoutHeight: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content.invoke(layoutHeight, composer, 0)
        }
    }
}
