package strings

/** The app's texts by key. */
open class StringResources(val texts: Map<String, String>) {
    /** The text of key, or the key itself when there is no text for it. */
    operator fun get(key: String): String = texts[key] ?: key

    fun getString(key: String): String = get(key)

    fun text(key: String): String = get(key)
}
