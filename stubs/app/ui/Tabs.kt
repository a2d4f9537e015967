// Keeps the name that the app's Java code calls for Compose Material's TabRow (TabRow-pAZo6Ak), which Java can't call by its real name.
package app.ui

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object Tabs {
  /** TabRow with every argument given and the caller's composer. */
  @JvmStatic
  fun TabRow(
    selectedTabIndex: Int,
    modifier: Modifier,
    backgroundColor: Long,
    contentColor: Long,
    indicator: Function3<List<TabPosition>, Composer, Int, Unit>,
    divider: Function2<Composer, Int, Unit>,
    tabs: ComposableLambda,
    composer: Composer,
    changed: Int,
  ) {
    @Suppress("UNCHECKED_CAST")
    val call: @Composable () -> Unit = {
      TabRow(
        selectedTabIndex,
        modifier,
        Color(backgroundColor.toULong()),
        Color(contentColor.toULong()),
        indicator as @Composable (List<TabPosition>) -> Unit,
        divider as @Composable () -> Unit,
        tabs as @Composable () -> Unit,
      )
    }
    // Only the force bit carries over: the other bits describe TabRow's own parameters.
    @Suppress("UNCHECKED_CAST")
    (call as (Composer, Int) -> Unit).invoke(composer, changed and 1)
  }
}
