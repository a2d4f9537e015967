package app.dispatch2

/**
 * The content type of a lazy list's item at an index of [items]: none, as the lists that use it
 * give their items no type. [kind] tells which list it serves.
 */
class ItemTypeProvider(val items: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
