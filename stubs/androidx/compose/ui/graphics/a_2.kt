// Kept name for Compose UI's Modifier.graphicsLayer(block) as the shrunk code calls it (a).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
  @JvmStatic
  fun a(modifier: Modifier, block: Function1<*, *>): Modifier {
    @Suppress("UNCHECKED_CAST")
    return modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)
  }
}
