// Keeps the name under which the taxi graph's Java code calls the bottom-sheet navigator's NavGraphBuilder.bottomSheet: it hands on to the app's BottomSheetRegistrar.
package ui

import androidx.navigation.NavGraphBuilder
import app.ui.BottomSheetRegistrar

object NavSheets {
  @JvmStatic
  fun bottomSheet(builder: NavGraphBuilder, route: String, content: Any) = BottomSheetRegistrar.bottomSheet(builder, route, content)
}
