package strings

/** Builds a string from one piece, with the given starting capacity. */
object StringDecoder {
    @JvmStatic
    fun buildString(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()
}
