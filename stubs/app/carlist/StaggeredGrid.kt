@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Kept names for Compose foundation's staggered-grid lane bookkeeping (LazyStaggeredGridLaneInfo, internal to the library) as the car list's merged lane lookup calls it.
package app.carlist

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridLaneInfo
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSpanProvider
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

/** The state's span lookup: this version of the state keeps none, and records full-span items in its lane info instead (lane -2). */
internal val LazyStaggeredGridState.spanLookup: LazyStaggeredGridSpanProvider? get() = null

internal fun LazyStaggeredGridSpanProvider.spansAllLanes(itemIndex: Int) = isFullSpan(itemIndex)

internal fun LazyStaggeredGridLaneInfo.laneOf(itemIndex: Int) = getLane(itemIndex)

internal fun LazyStaggeredGridLaneInfo.previousIndexInLane(itemIndex: Int, lane: Int) = findPreviousItemIndex(itemIndex, lane)

internal fun LazyStaggeredGridLaneInfo.isInLane(itemIndex: Int, lane: Int) = assignedToLane(itemIndex, lane)

/** The first item index that the lane info tracks. */
internal val LazyStaggeredGridLaneInfo.anchor: Int get() = lowerBound()

/** The lanes of the tracked items, one entry an item from [anchor] on (sized as the tracked range; the library keeps the array itself private). */
internal val LazyStaggeredGridLaneInfo.lanes: IntArray get() = IntArray(upperBound() - lowerBound()) { getLane(lowerBound() + it) }
