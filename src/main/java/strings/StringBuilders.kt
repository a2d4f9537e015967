package strings

/** Builds a string from one piece, with the given starting capacity; or a builder from several. */
object StringBuilders {
    /** A builder that holds [pieces], one after another. */
    @JvmStatic
    fun of(vararg pieces: Any?): StringBuilder = StringBuilder().apply { pieces.forEach { append(it) } }

    @JvmStatic
    fun build(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()
}
