// Stand-in for Accompanist's ModalBottomSheetLayout(bottomSheetNavigator, ...): Material's modal sheet over the content, on the navigator's sheet state, with an empty sheet.
package com.google.accompanist.navigation.material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalBottomSheetLayout(
    bottomSheetNavigator: BottomSheetNavigator,
    modifier: Modifier,
    sheetShape: Shape,
    sheetElevation: Dp,
    sheetBackgroundColor: Color,
    sheetContentColor: Color,
    scrimColor: Color,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The sheet stays empty here, where Accompanist shows the navigator's current sheet
    // destination in it.
    androidx.compose.material.ModalBottomSheetLayout(
        sheetContent = {},
        modifier = modifier,
        sheetState = bottomSheetNavigator.sheetState,
        sheetShape = sheetShape,
        sheetElevation = sheetElevation,
        sheetBackgroundColor = sheetBackgroundColor,
        sheetContentColor = sheetContentColor,
        scrimColor = scrimColor,
        content = { androidx.compose.foundation.layout.Column { content() } },
    )
}
