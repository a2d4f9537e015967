// Stand-in for Coil's AsyncImage: images behind URLs are not fetched here, so the image's place stays empty at its size.
package coil3.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter

@Composable
fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier, colorFilter: ColorFilter? = null) {
  Box(modifier)
}
