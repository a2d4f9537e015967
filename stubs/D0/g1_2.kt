// Stand-ins for Material 3's ExposedDropdownMenuBoxScope (g1_2) and the box's scope object (l1_2: a = the density, b = the menu's largest height and c = the anchor's width, in px), as the menu's content lambda reads them.
package D0

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density

abstract class g1_2

class l1_2(@JvmField val a: Density, @JvmField val b: MutableIntState, @JvmField val c: MutableIntState) : g1_2()
