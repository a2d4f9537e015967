package app.rent

/**
 * The key of a lazy list's item at an index. Kind 0: what [mapper] makes of the index and the item
 * of [items] there (the calendar's months: "year-month").
 */
class IndexedKeyLambda(private val kind: Int, private val mapper: (Any?, Any?) -> Any?, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = when (kind) {
        0 -> mapper(index, items[index])!!
        else -> throw IllegalArgumentException("No key of kind $kind")
    }
}
