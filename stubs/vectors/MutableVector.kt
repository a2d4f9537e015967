// Stand-in for Compose runtime's MutableVector as the merged ParcelHolder reads it (count, items, removeAt).
package vectors

class MutableVector<T>(@JvmField var items: Array<Any?>) {
  @JvmField
  var count: Int = 0

  fun removeAt(index: Int): T? {
    @Suppress("UNCHECKED_CAST")
    val removed = items[index] as T?
    System.arraycopy(items, index + 1, items, index, count - index - 1)
    count--
    items[count] = null
    return removed
  }
}
