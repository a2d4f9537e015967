// Keeps the names that the paged list's loading rows (compose.ComposeLambda) give Compose runtime's Composer (its implementation is internal to the runtime, so both names are the Composer), its Applier, and the node's SkippableUpdater.
package runtime

import androidx.compose.runtime.SkippableUpdater

typealias Composer = androidx.compose.runtime.Composer

typealias ComposerImpl = androidx.compose.runtime.Composer

typealias Applier = androidx.compose.runtime.Applier<*>

object NodeUpdater {
    operator fun invoke(composer: androidx.compose.runtime.Composer): SkippableUpdater<Any> = SkippableUpdater(composer)
}
