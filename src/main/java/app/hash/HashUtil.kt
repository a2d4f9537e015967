package app.hash

object HashUtil {
    /** One step of a data class's hash: the value added to the running hash, times the factor. */
    @JvmStatic
    fun combine(value: Int, hash: Int, factor: Int): Int = (hash + value) * factor
}
