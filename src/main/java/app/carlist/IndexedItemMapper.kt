package app.carlist

/** Maps an item index to the result of [mapper] for that element of [items]. */
class IndexedItemMapper(
    /** The list whose element is addressed by every invocation. */
    val items: List<Any?>,
    /** Selects the variant; all variants map the same way. */
    val kind: Int,
    /** Applied to the element at the given index. */
    val mapper: (Any?) -> Any?,
) : (Int) -> Any? {

    /**
     * Every kind applies mapper to items[index]; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = when (kind) {
        0 -> mapper(items[index])

        1 -> mapper(items[index])

        else -> mapper(items[index])
    }
}
