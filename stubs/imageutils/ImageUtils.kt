// Keeps the names that the app's copy of Coil's decoders calls for Coil 2's size helpers and its animation callback.
package imageutils

import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import coil.size.Dimension
import coil.size.Scale

/** The pixels of [dimension]; an undefined side is the largest or smallest possible as [scale] fills or fits. */
fun toPx(dimension: Dimension, scale: Scale): Int = when (dimension) {
    is Dimension.Pixels -> dimension.px
    Dimension.Undefined -> if (scale == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE
}

/** Runs [onStart] and [onEnd] as the animation starts and ends. */
class AnimationCallback(private val onStart: (() -> Unit)?, private val onEnd: (() -> Unit)?) : Animatable2.AnimationCallback() {
    override fun onAnimationStart(drawable: Drawable?) {
        onStart?.invoke()
    }

    override fun onAnimationEnd(drawable: Drawable?) {
        onEnd?.invoke()
    }
}
