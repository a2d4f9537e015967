/*
 * Provides a Compose container that reports tap-driven focus toggles and measures the space
 * available around it for a menu, alongside index checks that throw formatted errors.
 * FocusableContainer measures itself on each placement and on each global layout of the host view.
 * It feeds the visible display frame and its own window bounds into reportImeHeight, which writes
 * the result into menuHeight state read through FocusableContainerScope. The caller owns the focus
 * flag: taps and accessibility clicks only report the flipped value. The check functions throw
 * IndexOutOfBoundsException for a bad index and IllegalArgumentException for a negative size.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import app.ui.dropdown.FocusableContainerScope
import app.ui.dropdown.MenuVerticalMargin
import com.google.common.base.Strings
import kotlin.math.max

object FocusContainers {
    @Composable
    fun FocusableContainer(
        focused: Boolean,
        onFocusChanged: (Boolean) -> Unit,
        modifier: Modifier,
        content: @Composable FocusableContainerScope.() -> Unit,
    ) {
        val density = LocalDensity.current
        val view = LocalView.current
        // width and menuHeight are mutable states handed to the scope, so writes from layout
        // callbacks reach any content that reads them.
        val width = remember { mutableIntStateOf(0) }
        val menuHeight = remember { mutableIntStateOf(0) }
        val verticalMarginInPx = with(density) { MenuVerticalMargin.roundToPx() }
        val coordinates = remember { Ref<LayoutCoordinates>() }
        // Keyed on density and both state values, so a new scope is built whenever the measured
        // width or the reported height changes.
        val scope =
            remember(density, menuHeight.intValue, width.intValue) {
                FocusableContainerScope(density, menuHeight, width)
            }
        val focusRequester = remember { FocusRequester() }
        // Taps and accessibility clicks both call this. It passes the flipped value to
        // onFocusChanged, and the container's focus changes only when the caller passes a new
        // focused value.
        val onToggle: () -> Unit = { onFocusChanged(!focused) }
        val label = getString(4)
        Box(
            modifier =
                modifier
                    .onGloballyPositioned {
                        // Width and coordinates are stored before the height report, so the global
                        // layout listener below reuses the latest coordinates.
                        width.intValue = it.size.width
                        coordinates.value = it
                        view.reportImeHeight(coordinates.value, verticalMarginInPx) { newHeight ->
                            menuHeight.intValue = newHeight
                        }
                    }
                    .pointerInput(onToggle) { detectTapGestures { onToggle() } }
                    .semantics {
                        contentDescription = label
                        // Returning true marks the accessibility click as handled.
                        onClick {
                            onToggle()
                            true
                        }
                    }
                    .focusRequester(focusRequester),
        ) {
            scope.content()
        }
        // SideEffect runs after every successful composition, so while focused is true, focus is
        // requested again on each recomposition and not only when the flag flips.
        SideEffect {
            if (focused) focusRequester.requestFocus()
        }
        // Re-reports the height on every global layout of the host view, which can happen without
        // this node being re-placed. The listener is removed on disposal or when the view changes.
        DisposableEffect(view) {
            val listener =
                ViewTreeObserver.OnGlobalLayoutListener {
                    view.reportImeHeight(coordinates.value, verticalMarginInPx) { newHeight ->
                        menuHeight.intValue = newHeight
                    }
                }
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
            onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
        }
    }

    fun View.reportImeHeight(
        inputAreaView: LayoutCoordinates?,
        paddingToAdd: Int,
        reportHeightToActivity: (Int) -> Unit,
    ) {
        // With null coordinates nothing is reported, so no height is sent before the first
        // placement.
        inputAreaView?.let {
            val screenHeight = Rect()
            getWindowVisibleDisplayFrame(screenHeight)
            val inputAreaBounds = it.boundsInWindow()
            val systemBarsHeight = screenHeight.top
            // For example, with frame top 80, frame bottom 1800 and bounds 300 to 500, the space
            // above is 300 - 80 = 220 and the space below is 1800 - 80 - 500 = 1220.
            val (titleBarHeight, imeHeight) =
                Pair(
                    inputAreaBounds.top - systemBarsHeight,
                    screenHeight.bottom - systemBarsHeight - it.boundsInWindow().bottom,
                )
            // Reports the larger space minus the padding; in the example above with padding 16
            // that gives 1204. There is no clamping, so the result is negative when both spaces
            // are smaller than the padding.
            reportHeightToActivity(max(titleBarHeight, imeHeight).toInt() - paddingToAdd)
        }
    }

    fun checkElementIndex(
        index: Int,
        size: Int,
    ) {
        // Valid element indexes are 0 up to size - 1; for size 5 that is 0..4.
        if (index >= 0 && index < size) {
            return
        }
        val errorMessage: String
        // A non-negative index checks size first. For index 5 and size 5 the message reads "index
        // (5) must be less than size (5)", while size -1 throws IllegalArgumentException instead.
        if (index >= 0) {
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            errorMessage = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
        } else {
            errorMessage = Strings.lenientFormat("%s (%s) must not be negative", "index", index)
        }
        throw IndexOutOfBoundsException(errorMessage)
    }

    fun checkPositionIndex(
        index: Int,
        size: Int,
    ) {
        // Unlike an element index, a position may equal size. For size 5, position 5 passes and
        // position 6 throws.
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
        }
    }

    fun checkPositionIndexes(
        start: Int,
        end: Int,
        size: Int,
    ) {
        // The range is valid when 0 <= start <= end <= size. On failure, a bad start is reported
        // first, then a bad end, and otherwise the order. For example, start 3, end 2, size 5
        // gives "end index (2) must not be less than start index (3)".
        if (start < 0 || end < start || end > size) {
            val errorMessage =
                if (start in 0..size) {
                    if (end in 0..size) {
                        Strings.lenientFormat(
                            "end index (%s) must not be less than start index (%s)",
                            end,
                            start,
                        )
                    } else {
                        badPositionIndex(end, size, "end index")
                    }
                } else {
                    badPositionIndex(start, size, "start index")
                }
            throw IndexOutOfBoundsException(errorMessage)
        }
    }

    fun badPositionIndex(
        index: Int,
        size: Int,
        desc: String,
    ): String {
        // A negative index is reported before size is checked, so index -1 with size -3 still gets
        // the negative-index message rather than IllegalArgumentException.
        if (index < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", desc, index)
        } else if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        } else {
            return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
        }
    }
}
