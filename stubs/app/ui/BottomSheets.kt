// Kept name for Compose Material's ModalBottomSheetLayout as the app's Java composables call it: its sheet's and screen's content as composable lambdas, its colours packed (0 takes Material's default).
package app.ui

import L0.call
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object BottomSheets {
  @JvmStatic
  fun layout(
    sheetContent: Function3<*, *, *, *>,
    modifier: Modifier?,
    sheetState: ModalBottomSheetState,
    sheetShape: Shape?,
    sheetElevation: Float,
    sheetBackgroundColor: Long,
    sheetContentColor: Long,
    scrimColor: Long,
    content: Function2<*, *, *>,
    composer: Composer,
    changed: Int,
  ) {
    // The Java code's composable lambdas are of several arities, so the sheet's is called as the slot of three values.
    val sheet: @Composable ColumnScope.() -> Unit = { (sheetContent as functions.ContentSlot).invoke(this, currentComposer, 0) }
    @Suppress("UNCHECKED_CAST")
    val screen = content as @Composable () -> Unit
    composer.call {
      val background = if (sheetBackgroundColor == 0L) MaterialTheme.colors.surface else Color(sheetBackgroundColor.toULong())
      ModalBottomSheetLayout(
        sheet,
        modifier ?: Modifier,
        sheetState,
        sheetShape = sheetShape ?: MaterialTheme.shapes.large,
        sheetElevation = if (sheetElevation == 0f) ModalBottomSheetDefaults.Elevation else sheetElevation.dp,
        sheetBackgroundColor = background,
        sheetContentColor = if (sheetContentColor == 0L) contentColorFor(background) else Color(sheetContentColor.toULong()),
        scrimColor = if (scrimColor == 0L) ModalBottomSheetDefaults.scrimColor else Color(scrimColor.toULong()),
        content = screen,
      )
    }
  }
}
