package app.compose.bridge

/** An offset packed into one Long, as Compose's IntOffset holds it: x in the high 32 bits, y in the low. */
object OffsetUtils {
    @JvmStatic
    fun pack(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}

