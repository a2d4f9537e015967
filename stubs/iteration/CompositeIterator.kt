// Kept name for Kotlin's iterator over a collection as the merged code makes it (kind 5 walks a list in its order).
package iteration

class CompositeIterator(val kind: Int, source: Iterable<*>) : Iterator<Any?> {
    private val iterator = source.iterator()

    override fun hasNext() = iterator.hasNext()

    override fun next(): Any? = iterator.next()
}
