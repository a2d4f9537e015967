// Keeps the name under which the paged list's loading rows close what Compose's Column opened: a node (true) or a group (false).
package compose

import androidx.compose.runtime.Composer

fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
