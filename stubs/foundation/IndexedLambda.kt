// Keeps the name of the merged lambda inside Compose Material's tabs whose case 4 is tabIndicatorOffset's composed factory (TabRowDefaults.tabIndicatorOffset), which has no public member of its own.
package foundation

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Case 4: the modifier that places the tab indicator under [argument], a TabPosition, and moves it there. */
class IndexedLambda(private val kind: Int, private val argument: Any?) : Function3<Modifier, Composer, Int, Modifier> {
  override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
    check(kind == 4) { "no case $kind" }
    return modifier.tabIndicatorOffset(argument as TabPosition)
  }
}
