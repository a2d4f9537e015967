// Keeps the name under which the merged callbacks scroll: Compose foundation's ScrollScope.
package app.scroll

typealias ScrollHandler = androidx.compose.foundation.gestures.ScrollScope
