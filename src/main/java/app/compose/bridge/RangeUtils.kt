package app.compose.bridge

/** Ranges of numbers. */
object RangeUtils {
    /** [value] kept within [min] to [max]. */
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
