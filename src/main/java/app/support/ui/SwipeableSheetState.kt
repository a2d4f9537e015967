package app.support.ui

import androidx.compose.runtime.mutableStateOf

/** Where a swipeable sheet rests. */
enum class SheetPosition { Collapsed, Expanded }

/** A swipeable sheet's state: [swipeableState] holds the position it rests at. */
class SwipeableSheetState(initialPosition: SheetPosition) {
    @JvmField
    val swipeableState = SheetSwipeState(initialPosition)
}

/** The position that a swipe has left a sheet at. */
class SheetSwipeState<T>(initialValue: T) {
    @JvmField
    val currentValueState = mutableStateOf(initialValue)
}

/** How far a swipe must go before the sheet moves on to the next position. */
class SwipeThreshold
