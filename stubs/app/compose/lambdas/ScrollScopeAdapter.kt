// Kept name for the scroll scope (kind 2) that the merged holder hands its scroll blocks: the scroll controller that the deltas go to.
package app.compose.lambdas

import app.scroll.ScrollController

class ScrollScopeAdapter(private val kind: Int, @JvmField val controller: ScrollController)
