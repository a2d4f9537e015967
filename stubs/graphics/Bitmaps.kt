// Keeps the names that the app's copy of Coil's decoders calls for Coil 2's bitmap helpers.
package graphics

import android.graphics.Bitmap
import coil.size.Dimension
import coil.size.Scale

fun isHardware(config: Bitmap.Config): Boolean = config == Bitmap.Config.HARDWARE

fun isHardwareConfig(config: Bitmap.Config?): Boolean = config == Bitmap.Config.HARDWARE

/** The pixels of [dimension] as a float; an undefined side is the largest or smallest as [scale] fills or fits. */
fun dimensionToPx(dimension: Dimension, scale: Scale): Float = imageutils.toPx(dimension, scale).toFloat()
