// Kept names for navigation-compose's rememberNavController (q0_2.f) and material3's rememberModalBottomSheetState (d0_2.b, with its defaults) as the shrunk code calls them, in the composition of the composer they are given.
package e7

import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberNavController
import L0.call

object q0_2 {
  @JvmStatic
  fun f(navigators: Array<Navigator<*>>, composer: Composer): NavHostController =
    composer.call { rememberNavController(*navigators) }
}

object d0_2 {
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun b(confirmValueChange: Any?, composer: Composer, mask: Int): SheetState = composer.call { rememberModalBottomSheetState() }
}
