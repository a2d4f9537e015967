// Stands in for CameraX's PreviewView: the view that shows the camera's picture (an empty view here), with the fields its surface provider reads (a = the implementation mode, b = the implementation, c = its frame listener, e = the stream state, f = the current stream listener, h = the surface's info, k = the surface provider).
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import java.util.concurrent.atomic.AtomicReference

class PreviewView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
  @JvmField var a: Any? = null
  lateinit var b: preview.PreviewImpl
  @JvmField var c: Any? = null
  @JvmField var e: Any? = null
  @JvmField val f = AtomicReference<Any?>()
  @JvmField var h: Any? = null
  @JvmField var k: camera.StateListener? = null

  companion object {
    /** Whether [request] needs the SurfaceView implementation in [mode] (the stand-in: never). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(request: camera.SurfaceRequest, mode: Any?): Boolean = false
  }
}
