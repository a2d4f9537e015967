// Stands in for Coil 2's coil.size (Size, Dimension, Scale): the size and scale an image is decoded to.
package coil.size

/** One side of a [Size]: a number of pixels, or undefined (as large as the source). */
sealed class Dimension {
    data class Pixels(val px: Int) : Dimension()
    object Undefined : Dimension()
}

/** The size to decode to; [ORIGINAL] keeps the source's own size. */
data class Size(val width: Dimension, val height: Dimension) {
    companion object {
        @JvmField
        val ORIGINAL = Size(Dimension.Undefined, Dimension.Undefined)
    }
}

/** How an image fits its [Size]: filling it (cropping) or fitting inside it. */
enum class Scale { FILL, FIT }
