package app.lists

/**
 * The content type of a lazy list's item at an index, from [items]. Kind 2: the list gives its
 * items no type, so every item may reuse any other's composition.
 */
class ListContentType(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (kind) {
        2 -> null
        else -> throw IllegalArgumentException("No content type of kind $kind")
    }
}
