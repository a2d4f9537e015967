/*
 * Java-callable entry points for the drawer composables. Each takes colours as Long bits, plus an
 * explicit composer and changed word. It wraps the Kotlin composable in a parameterless composable
 * body and calls that body with the given composer, so the drawer composes inside the caller's
 * group.
 */
@file:JvmName("SwipeableSupport")
@file:JvmMultifileClass

package app.support.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// The drawer composables under the names and parameter types that the Java restart lambdas call:
// colours as their bits, every argument given, and the caller's composer.

@JvmName("drawSwipeable")
fun drawSwipeableWithComposer(
    drawerContent: ComposableLambda,
    modifier: Modifier,
    viewState: ViewState,
    enabled: Boolean,
    scrimColor: Long,
    drawerEnabled: Boolean,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    // Each slot calls its ComposableLambda with currentComposer, the composer active where the
    // slot is composed, and with no changed flags.
    val call: @Composable () -> Unit = {
        drawSwipeable(
            drawerContent = { drawerContent.invoke(androidx.compose.runtime.currentComposer, 0) },
            modifier = modifier,
            viewState = viewState,
            enabled = enabled,
            scrimColor = Color(scrimColor.toULong()),
            drawerEnabled = drawerEnabled,
            content = { content.invoke(androidx.compose.runtime.currentComposer, 0) },
        )
    }
    // Invoking the body with the caller's composer and changed word places the drawer in the
    // caller's composition.
    @Suppress("UNCHECKED_CAST")
    (call as (Composer, Int) -> Unit).invoke(composer, changed)
}

@JvmName("drawDragHandle")
fun drawDragHandleWithComposer(
    open: Boolean,
    onClose: () -> Unit,
    fraction: () -> Float,
    color: Long,
    composer: Composer,
    changed: Int,
) {
    // color is a Color in its Long bit form, unpacked here with Color(ULong).
    val call: @Composable () -> Unit = { drawDragHandle(open, onClose, fraction, Color(color.toULong())) }
    @Suppress("UNCHECKED_CAST")
    (call as (Composer, Int) -> Unit).invoke(composer, changed)
}
