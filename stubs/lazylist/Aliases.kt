// Kept name for Compose foundation's LazyListScope, as the rent package's list builders name it.
package lazylist

typealias LazyListBuilder = androidx.compose.foundation.lazy.LazyListScope
