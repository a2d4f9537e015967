// Kept names for Kotlin stdlib's collection functions (plus, minus, fill with defaults) as the car list's merged actions call them.
package collectionops

object ListOps {
  /** The items of [items] and then [element]. */
  @JvmStatic
  fun <T> plus(element: T, items: Collection<T>): ArrayList<T> = ArrayList<T>(items.size + 1).apply {
    addAll(items)
    add(element)
  }

  /** The items of [items] without the first that equals [element]. */
  @JvmStatic
  fun <T> minus(items: Iterable<T>, element: T): ArrayList<T> {
    val list = ArrayList<T>()
    var removed = false
    for (item in items) {
      if (!removed && item == element) {
        removed = true
      } else {
        list.add(item)
      }
    }
    return list
  }
}

object ArrayOps {
  /** IntArray.fill(value, fromIndex, toIndex) where [mask] bit 2 leaves fromIndex at 0 and bit 4 toIndex at the size; [index] is the one given. */
  @JvmStatic
  fun fill(value: Int, index: Int, mask: Int, array: IntArray) {
    val from = if (mask and 2 != 0) 0 else index
    val to = if (mask and 4 != 0) array.size else index
    array.fill(value, from, to)
  }
}
