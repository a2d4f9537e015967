package strings

/** Builds a string from one piece, with the given starting capacity. */
object StringBuilders {
    @JvmStatic
    fun build(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()
}
