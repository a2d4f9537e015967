/*
 * Wraps composable content as a function the composer can invoke. The primary form lays the
 * content out either in a plain column (kind 0) or in a full-screen scrolling column under a
 * header. The secondary form carries a bottom-sheet scaffold instead, and invoke(composer,
 * changed) chooses between the two by whether a scaffold was built. The scaffold hands the body
 * and a sheet part to SheetHandle. Once the sheet part is given the layout height, it derives the
 * collapsed and expanded anchors from the peek height and the sheet's measured size.
 */
package app.support.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import composable.ComposableLambda
import L0.call
import material.SheetValue
import androidx.compose.ui.Modifier
import app.ui2.HeaderBackground
import app.ui2.HeaderContent

class ComposableContent(
    val content: @Composable ColumnScope.() -> Unit,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Set only by the secondary constructor; when non-null it takes over from content and kind.
     */
    private var sheet: SheetScaffold? = null

    /**
     * Kind 2: the bottom sheet's scaffold ([BottomSheetComposables.SheetOverlay]'s content), run as
     * a composable lambda of the composer.
     */
    constructor(
        sheetContent: ComposableLambda, sheetPeekHeight: Float, bottomSheetState: BottomSheetState,
        sheetGesturesEnabled: Boolean, peekHeightPx: Float, sheetShape: Shape, sheetElevation: Float,
        sheetBackgroundColor: Long, sheetContentColor: Long, body: ComposableLambda,
    ) : this({}, 2) {
        sheet = SheetScaffold(
            sheetContent, sheetPeekHeight, bottomSheetState, sheetGesturesEnabled, peekHeightPx, sheetShape,
            sheetElevation, sheetBackgroundColor, sheetContentColor, body,
        )
    }

    /**
     * Casts the composer argument to Composer and ignores changed; the result is always Unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val scaffold = sheet
        if (scaffold != null) {
            scaffold.compose(composer as Composer)
        } else {
            (composer as Composer).call { this() }
        }
        return Unit
    }

    @Composable
    operator fun invoke() {
        // Kind 0 gives a bare column; every other value, 2 included, gets the header layout.
        when (kind) {
            0 -> Column { content() }
            // Scrollable full-size column with a header, pushing the content to the bottom
            else -> Column(
                Modifier.fillMaxSize()
                    .statusBarsPadding()
                    .verticalScroll(rememberScrollState())
                    .navigationBarsPadding()
            ) {
                Box {
                    HeaderBackground()
                    HeaderContent()
                }
                Spacer(Modifier.weight(1.0f))
                content()
            }
        }
    }
}

/**
 * The bottom sheet's scaffold: the body and the sheet laid out by [BottomSheetComposables.SheetHandle],
 * the sheet resting at its peek height when collapsed and at its full height when expanded, within
 * the layout's height.
 */
private class SheetScaffold(
    val sheetContent: ComposableLambda, val sheetPeekHeight: Float, val bottomSheetState: BottomSheetState,
    val sheetGesturesEnabled: Boolean, val peekHeightPx: Float, val sheetShape: Shape, val sheetElevation: Float,
    val sheetBackgroundColor: Long, val sheetContentColor: Long, val body: ComposableLambda,
) {
    fun compose(composer: Composer) {
        // SheetPart, whose first argument is the layout height, is what SheetHandle receives as
        // the sheet.
        val sheet = ComposableLambda(true, -1378534681, SheetPart(this))
        // The offset goes in as a lambda, so it is read each time that lambda is called rather
        // than once here.
        BottomSheetComposables.SheetHandle(body, sheet, sheetPeekHeight, { bottomSheetState.offset }, composer, 0)
    }

    /** The sheet given the layout's height: its anchors follow its measured size. */
    class SheetPart(private val scaffold: SheetScaffold) : Function3<Any?, Composer, Int, Unit> {
        override fun invoke(layoutHeight: Any?, composer: Composer, changed: Int) {
            // The first argument must be an Int, or the cast throws; it is compared below with
            // pixel values.
            val height = (layoutHeight as Int).toFloat()
            // Collapsed sits the peek height above the bottom, and Expanded shows the whole sheet
            // but never goes above 0. For example, a 2000 px layout with a 300 px peek and a 1200
            // px sheet gives 1700 and 800, while a 2500 px sheet gives Expanded 0.
            val anchors: (Any?) -> SheetAnchors = { size ->
                val sheetHeight = (size as IntSize).height.toFloat()
                SheetAnchors(
                    mapOf(
                        SheetValue.Collapsed to height - scaffold.peekHeightPx,
                        SheetValue.Expanded to maxOf(0f, height - sheetHeight),
                    )
                )
            }
            // The height floor comes from sheetPeekHeight read as dp, whereas the Collapsed anchor
            // uses peekHeightPx, so changing one does not change the other.
            BottomSheetComposables.BottomSheetContent(
                scaffold.bottomSheetState, scaffold.sheetGesturesEnabled, anchors, scaffold.sheetShape,
                scaffold.sheetElevation, scaffold.sheetBackgroundColor, scaffold.sheetContentColor,
                androidx.compose.ui.Modifier.fillMaxWidth().requiredHeightIn(min = scaffold.sheetPeekHeight.dp),
                scaffold.sheetContent, composer, 0,
            )
        }
    }
}
