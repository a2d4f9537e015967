// Stand-in for androidx.compose.ui.platform.ComposeView: an Android View that hosts the real composition in a headless Compose scene sized to the window.
package androidx.compose.ui.platform

import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.unit.Density
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner
import androidx.savedstate.compose.LocalSavedStateRegistryOwner
import kotlinx.coroutines.Dispatchers

class ComposeView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

  /** The scene that holds the composition; null until setContent. */
  var scene: ImageComposeScene? = null
    private set

  private val handler = Handler(Looper.getMainLooper())

  /** Runs a frame whenever the composition has work, like the display's frame callbacks. */
  private val frame = object : Runnable {
    override fun run() {
      val current = scene ?: return
      if (current.hasInvalidations()) render()
      handler.postDelayed(this, FRAME_MILLIS)
    }
  }

  /** The composition context that the view's composition would join; the scene composes on its own recomposer. */
  var parentCompositionContext: androidx.compose.runtime.CompositionContext? = null

  fun setContent(content: @Composable () -> Unit) {
    scene?.close()
    val metrics = resources.displayMetrics
    val activity = findActivity(context)
    scene = ImageComposeScene(
      metrics.widthPixels,
      metrics.heightPixels,
      Density(metrics.density, resources.configuration.fontScale),
      Dispatchers.Main,
    ) {
      CompositionLocalProvider(
        LocalContext provides context,
        LocalView provides this,
        LocalLifecycleOwner provides activity,
        LocalViewModelStoreOwner provides activity,
        LocalSavedStateRegistryOwner provides activity,
        LocalNavigationEventDispatcherOwner provides activity,
      ) {
        content()
      }
    }
    render()
    handler.removeCallbacks(frame)
    handler.postDelayed(frame, FRAME_MILLIS)
  }

  /** Recomposes, lays out and draws the scene at the main looper's clock; returns the picture. */
  fun render(): org.jetbrains.skia.Image = scene!!.render(SystemClock.uptimeMillis() * 1_000_000L)

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    handler.removeCallbacks(frame)
    scene?.close()
    scene = null
  }

  private companion object {
    const val FRAME_MILLIS = 16L

    fun findActivity(context: Context): ComponentActivity {
      var current = context
      while (current !is ComponentActivity && current is ContextWrapper) current = current.baseContext
      return current as ComponentActivity
    }
  }
}
