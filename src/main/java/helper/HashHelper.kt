package helper

/** Builds a string from one piece, with the given starting capacity. */
object HashHelper {
    @JvmStatic
    fun describe(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()
}
