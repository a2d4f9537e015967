package theme

import androidx.compose.runtime.Composer
import composables.ComposableLambda

/** Draws [content] inside a theme or text style that its caller provides. */
class ThemedContent(
    @JvmField val content: ComposableLambda?,
    @JvmField val kind: Int,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content?.invoke(composer, 0)
        }
        return Unit
    }
}
