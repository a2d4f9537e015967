// Keeps the name that the paged list's loading rows (compose.ComposeLambda) give the node's SkippableUpdater.
package runtime

import androidx.compose.runtime.SkippableUpdater

object NodeUpdater {
    operator fun invoke(composer: androidx.compose.runtime.Composer): SkippableUpdater<Any> = SkippableUpdater(composer)
}
