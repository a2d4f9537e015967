// Kept name for Compose foundation.layout's RowScope.weight as the shrunk code calls it (F), under a package name that R8 gave the merged class.
package org.bouncycastle.jcajce.provider.symmetric

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

object a_2 {
  @JvmStatic
  fun F(scope: RowScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight) }
}
