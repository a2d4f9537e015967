// Stand-in for a Compose UI node that the shrunk code names androidx.compose.ui.node.a_2 (internal to Compose UI, not identified): U sets the density it lays out with.
package androidx.compose.ui.node

import androidx.compose.ui.unit.Density

class a_2 {
    @JvmField
    var density: Density? = null

    fun U(density: Density) {
        this.density = density
    }
}
