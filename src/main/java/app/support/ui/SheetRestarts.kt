/*
 * Three restart blocks for the bottom sheet's composables: each carries the arguments of one call,
 * and invoking it calls that composable again with them. BottomSheetContentRestart and
 * SheetCompositeLambda make the call themselves, while ModifierLocalProvider hands its whole
 * Function2 contract to a TextFieldInvoker built from its constructor arguments. Each direct call
 * sets the lowest bit of its stored changed flags and passes them through updateChangedFlags
 * before handing them on.
 */
package app.support.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import composable.ComposableLambda
import runtime.ComposeFunctions

/** Recomposes [BottomSheetComposables.BottomSheetContent] with the arguments it was composed with. */
class BottomSheetContentRestart(
    private val bottomSheetState: BottomSheetState,
    private val sheetGesturesEnabled: Boolean,
    private val onSheetSizeChanged: Function1<*, *>,
    private val sheetShape: Shape,
    private val sheetElevation: Float,
    private val sheetBackgroundColor: Long,
    private val sheetContentColor: Long,
    private val modifier: Modifier,
    private val content: ComposableLambda,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming flag argument is ignored, and the flags stored when this block was built are
     * passed on instead.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        BottomSheetComposables.BottomSheetContent(
            bottomSheetState, sheetGesturesEnabled, onSheetSizeChanged, sheetShape, sheetElevation, sheetBackgroundColor,
            sheetContentColor, modifier, content, composer, ComposeFunctions.updateChangedFlags(changed or 1),
        )
    }
}

/** Recomposes [BottomSheetComposables.SheetOverlay] with the arguments it was composed with ([TextFieldInvoker] does it). */
class ModifierLocalProvider(
    body: ComposableLambda,
    bottomSheetState: BottomSheetState,
    sheetGesturesEnabled: Boolean,
    sheetShape: Shape,
    sheetElevation: Float,
    sheetBackgroundColor: Long,
    sheetContentColor: Long,
    sheetPeekHeight: Float,
    sheetContent: ComposableLambda,
    changed: Int,
) : Function2<Any?, Any?, Any?> by TextFieldInvoker(
    body, bottomSheetState, sheetGesturesEnabled, sheetShape, sheetElevation, sheetBackgroundColor, sheetContentColor,
    sheetPeekHeight, sheetContent, changed,
)

/** Recomposes [BottomSheetComposables.SheetHandle] with the arguments it was composed with. */
class SheetCompositeLambda(
    private val body: ComposableLambda,
    private val bottomSheet: ComposableLambda,
    private val sheetPeekHeight: Float,
    private val sheetOffset: Function0<*>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * This follows the same pattern as BottomSheetContentRestart: the stored flags, with the
     * lowest bit set, take the place of the incoming argument.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        BottomSheetComposables.SheetHandle(
            body, bottomSheet, sheetPeekHeight, sheetOffset, composer, ComposeFunctions.updateChangedFlags(changed or 1),
        )
    }
}
