// Stand-in for androidx.compose.ui.viewinterop.AndroidView: makes the Android View once from the composition's context when the composition is applied, as Android's applier does (never reused, so onReset is not called), applies update after each composition and releases it when it leaves; the headless scene has no view tree to draw it in, so it takes the modifier's place only.
package androidx.compose.ui.viewinterop

import android.view.View
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

@Suppress("UNCHECKED_CAST")
@Composable
fun <T : View> AndroidView(
  factory: (Context) -> T,
  modifier: Modifier = Modifier,
  onReset: ((T) -> Unit)? = null,
  onRelease: (T) -> Unit = {},
  update: (T) -> Unit = {},
) {
  val context = LocalContext.current
  // Made after the composition is applied, so state that the factory writes recomposes its readers.
  val made = remember(context) { arrayOfNulls<View>(1) }
  SideEffect {
    val view = made[0] ?: factory(context).also { made[0] = it }
    update(view as T)
  }
  DisposableEffect(made) { onDispose { (made[0] as T?)?.let(onRelease) } }
  Box(modifier)
}
