// Keeps the name under which the merged callbacks fill a lazy list: Compose foundation's LazyListScope.
package app.lazylist

typealias ListScope = androidx.compose.foundation.lazy.LazyListScope
