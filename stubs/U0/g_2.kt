// Stand-in for Compose's saveable holder (internal to runtime-saveable) as the shrunk code reads it: c = the registry it saves its value to.
package U0

import androidx.compose.runtime.saveable.SaveableStateRegistry

class g_2(@JvmField val c: SaveableStateRegistry?)
