// Kept name for Compose foundation's LazyListScope, as the rent package's list builders name it.
package lazylist

typealias LazyListBuilder = androidx.compose.foundation.lazy.LazyListScope

/** Compose foundation's LazyItemScope, as the paged list's loading rows name it. */
typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
