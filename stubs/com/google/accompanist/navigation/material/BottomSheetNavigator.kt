// Stand-in for Accompanist's BottomSheetNavigator (navigation-material): holds the modal sheet's state; its destinations are not shown in the sheet.
package com.google.accompanist.navigation.material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

@OptIn(ExperimentalMaterialApi::class)
class BottomSheetNavigator(val sheetState: ModalBottomSheetState) {
  /** A destination shown in the sheet: [k] is its content, given the sheet's column and the entry. */
  class Destination(
    @JvmField val k: Function4<ColumnScope, NavBackStackEntry, Composer, Int, Unit>,
  ) : NavDestination("bottomSheet")
}
