// Stands in for Coil 2's coil.drawable.MovieDrawable: a GIF's frames (android.graphics.Movie) as a drawable.
package coil.drawable

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Movie
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import coil.size.Scale
import io.intercom.android.sdk.utilities.coil.RoundedCornersAnimatedTransformation

/**
 * Draws one unscaled frame and ignores alpha, colour filter, repeat count, callbacks and
 * transformation, unlike Coil, which animates, scales and applies them.
 */
class MovieDrawable(private val movie: Movie, val config: Bitmap.Config, val scale: Scale) : Drawable() {
    private var repeatCount = -1
    private val callbacks = ArrayList<Animatable2.AnimationCallback>()
    private var transformation: RoundedCornersAnimatedTransformation? = null

    fun setRepeatCount(count: Int) {
        repeatCount = count
    }

    fun registerAnimationCallback(callback: Animatable2.AnimationCallback) {
        callbacks.add(callback)
    }

    fun setAnimatedTransformation(transformation: RoundedCornersAnimatedTransformation?) {
        this.transformation = transformation
    }

    override fun draw(canvas: Canvas) = movie.draw(canvas, 0f, 0f)

    override fun getIntrinsicWidth() = movie.width()

    override fun getIntrinsicHeight() = movie.height()

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity() = if (movie.isOpaque) PixelFormat.OPAQUE else PixelFormat.TRANSLUCENT
}
