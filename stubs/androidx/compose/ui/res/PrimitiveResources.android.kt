// Stand-in for the Android resource lookups of androidx.compose.ui.res: they read the app's resources through LocalContext.
package androidx.compose.ui.res

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun dimensionResource(@DimenRes id: Int): Dp {
  val resources = LocalContext.current.resources
  return (resources.getDimension(id) / resources.displayMetrics.density).dp
}
