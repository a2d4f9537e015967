package app.support.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.saveable.Saver

/**
 * State of the swipeable drawer: whether it rests closed or open, and its offset while dragged or
 * animated. [confirmStateChange] may veto a move to a new value.
 */
@OptIn(ExperimentalMaterialApi::class)
class ViewState(
    initialValue: ViewData,
    confirmStateChange: (ViewData) -> Boolean,
) {
    /** The swipe state that the drawer's swipeable modifier drives. */
    @JvmField
    val swipeableState: SwipeableState<ViewData> =
        SwipeableState(initialValue, defaultSpec, confirmStateChange)

    /** The veto check and the drag offset, as the drawer's scrim and accessibility actions read them. */
    @JvmField
    val anchorState: DrawerAnchors = DrawerAnchors(confirmStateChange, swipeableState.offset)

    /** The value the drawer rests on as a state, as the drawer's semantics read it. */
    @JvmField
    val sheet: DrawerSheet = DrawerSheet(swipeableState)

    /** The drawer's offset in pixels, as its slide reads it. */
    @JvmField
    val sheetState: DrawerOffset = DrawerOffset(swipeableState.offset)

    /** Animates the drawer to open; returns once it has settled. */
    suspend fun open() {
        swipeableState.animateTo(ViewData.Open, defaultSpec)
    }

    /** Animates the drawer to closed; returns once it has settled. */
    suspend fun close() {
        swipeableState.animateTo(ViewData.Closed, defaultSpec)
    }

    companion object {
        /** Saves the value the drawer rests on and restores a state resting there. */
        fun Saver(confirmStateChange: (ViewData) -> Boolean): Saver<ViewState, ViewData> =
            Saver(
                save = { it.swipeableState.currentValue },
                restore = { ViewState(it, confirmStateChange) },
            )
    }
}

/** The value the drawer rests on, as a state that changes once the drawer settles. */
@OptIn(ExperimentalMaterialApi::class)
class DrawerSheet(swipeableState: SwipeableState<ViewData>) {
    @JvmField
    val currentValue: State<ViewData> = derivedStateOf { swipeableState.currentValue }
}

/** The drawer's veto check and its current offset in pixels. */
class DrawerAnchors(
    @JvmField val confirmValueChange: (ViewData) -> Boolean,
    @JvmField val dragOffsetState: State<Float>,
)

/** The drawer's offset in pixels while dragged or animated. */
class DrawerOffset(@JvmField val offset: State<Float>)
