// Stand-in for Compose Material's bottom sheet nested scroll connection (internal to Material), as the app's bottom sheet flings: a fling up over the sheet's content expands the sheet, one left over after the content collapses or expands it by its direction.
package material

import app.support.ui.BottomSheetState

class SheetLogic(private val state: BottomSheetState) {
    /** onPreFling: an upward fling (its velocity packed as a Velocity) while the sheet is not expanded goes to the sheet. */
    suspend fun onPreFling(available: Long): Any? {
        val velocity = Float.fromBits(available.toInt())
        if (velocity < 0 && !state.isExpanded) {
            state.expand()
            return available
        }
        return 0L
    }

    /** onPostFling: what the content left over settles the sheet in its direction. */
    suspend fun onPostFling(consumed: Long, available: Long): Any? {
        val velocity = Float.fromBits(available.toInt())
        if (velocity < 0) state.expand() else if (velocity > 0) state.collapse()
        return available
    }
}
