/*
 * Builds a horizontal swipe drawer in Compose. drawSwipeable attaches a swipeable modifier to the
 * whole screen, with two anchors that map the drawer's pixel offset to ViewData.Closed and
 * ViewData.Open. It then stacks the content, a scrim from drawDragHandle and the drawer. The scrim
 * and the drawer both read the swipeable offset held in the shared ViewState, so dragging moves
 * the drawer and fades the scrim together. rememberSwipeState supplies that ViewState, starting
 * closed and kept across saved-state restoration.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("SwipeableSupport")
@file:JvmMultifileClass

package app.support.ui

import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Strings
import androidx.compose.material.getString
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

val defaultSpec: TweenSpec<Float> = TweenSpec(durationMillis = 256)

/**
 * Passed to swipeable as dp per second. A fling faster than this settles toward the fling's
 * direction even if the drawer has not crossed the 0.5 fraction threshold.
 */
val velocityThreshold: Float = 400f // dp/s

/**
 * Lays out [content] full size and, when [drawerEnabled], a swipeable drawer
 * holding [drawerContent] above a scrim that closes it on tap.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun drawSwipeable(
    drawerContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    viewState: ViewState,
    enabled: Boolean = true,
    scrimColor: Color,
    drawerEnabled: Boolean,
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val navigationMenu = getString(Strings.NavigationMenu)
    val density = LocalDensity.current
    // Drawer offset when fully closed.
    val closedOffset = -with(density) { 360.dp.toPx() }

    // Keys are pixel offsets. At density 2, closedOffset is -720 px, and 0 px puts the drawer's
    // left edge at the container's left, which is fully open.
    val anchors = mapOf(
        closedOffset to ViewData.Closed,
        0f to ViewData.Open,
    )
    // In right-to-left layouts, reverseDirection flips drag deltas so the gesture mirrors the
    // layout direction.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    // When the drawer is disabled, a plain Modifier is used, so no drag gestures are consumed.
    val draggableModifier = if (drawerEnabled) {
        Modifier.swipeable(
            state = viewState.swipeableState,
            anchors = anchors,
            thresholds = { _, _ -> FractionalThreshold(0.5f) },
            orientation = Orientation.Horizontal,
            enabled = enabled,
            reverseDirection = isRtl,
            velocityThreshold = velocityThreshold.dp,
            resistance = null,
        )
    } else {
        Modifier
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .then(draggableModifier),
    ) {
        Box {
            content()
        }
        // Children draw in order: content first, then the scrim, then the drawer on top.
        if (drawerEnabled) {
            // The fraction lambda maps offset -720 to 0, -360 to 0.5 and 0 to 1. The clamp keeps
            // any overshoot inside 0 to 1.
            drawDragHandle(
                open = viewState.swipeableState.currentValue == ViewData.Open,
                onClose = {
                    if (enabled) {
                        // close is launched in the remembered scope because it is suspending. Taps
                        // are ignored while enabled is false.
                        scope.launch { viewState.close() }
                    }
                },
                fraction = {
                    ((viewState.swipeableState.offset.value - closedOffset) / -closedOffset).coerceIn(0f, 1f)
                },
                color = scrimColor,
            )
            // The offset lambda reads the swipe offset during placement, so drag movement
            // repositions the drawer without recomposing it.
            Box(
                modifier = Modifier
                    .offset { IntOffset(viewState.swipeableState.offset.value.roundToInt(), 0) }
                    .semantics {
                        paneTitle = navigationMenu
                        // The accessibility dismiss action is exposed only while the drawer is
                        // settled open.
                        if (viewState.swipeableState.currentValue == ViewData.Open) {
                            dismiss {
                                scope.launch { viewState.close() }
                                true
                            }
                        }
                    },
            ) {
                drawerContent()
            }
        }
    }
}

/** Full-size scrim drawn with [fraction] as alpha; tapping it while [open] calls [onClose]. */
@Composable
fun drawDragHandle(
    open: Boolean,
    onClose: () -> Unit,
    fraction: () -> Float,
    color: Color,
) {
    val closeDrawer = getString(Strings.CloseDrawer)
    // Tap and click handlers exist only while open, so a closed, transparent scrim does not
    // swallow taps meant for the content.
    val dismissModifier = if (open) {
        // Keying pointerInput on onClose restarts tap detection whenever a new callback is passed.
        Modifier
            .pointerInput(onClose) { detectTapGestures { onClose() } }
            .semantics(mergeDescendants = true) {
                contentDescription = closeDrawer
                onClick {
                    onClose()
                    true
                }
            }
    } else {
        Modifier
    }

    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .then(dismissModifier),
    ) {
        // An alpha of 0 when closed makes the full-screen scrim invisible.
        drawRect(color, alpha = fraction())
    }
}

/**
 * Creates a ViewState that starts closed and is restored through ViewState.Saver after recreation.
 */
@Composable
fun rememberSwipeState(): ViewState {
    // Accepts every state change. The same lambda goes to both the saver and the initial state, so
    // restored and fresh states behave alike.
    val confirmStateChange: (ViewData) -> Boolean = { true }
    return rememberSaveable(
        saver = ViewState.Saver(confirmStateChange),
        init = { ViewState(ViewData.Closed, confirmStateChange) },
    )
}
