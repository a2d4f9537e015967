package common

/** Builds a string from one piece, with the given starting capacity. */
object Strings {
    @JvmStatic
    fun of(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()
}
