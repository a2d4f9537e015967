// Stand-in for Accompanist's BottomSheetNavigator (navigation-material): holds the modal sheet's state; its destinations are not shown in the sheet.
package com.google.accompanist.navigation.material

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
class BottomSheetNavigator(val sheetState: ModalBottomSheetState)
