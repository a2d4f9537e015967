// Stand-in for Compose UI's ComposedModifier (private to it): d = the factory that makes the modifier in a composition.
package X0

import androidx.compose.ui.Modifier

abstract class h_2(@JvmField val d: Any) : Modifier.Element
