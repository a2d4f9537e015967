// Stand-in for Media3's LongArray (not served): a growing list of longs.
package app.connectivity

class o_2 {
  private var values = LongArray(32)
  private var size = 0

  fun a(value: Long) {
    if (size == values.size) values = values.copyOf(size * 2)
    values[size++] = value
  }

  fun b(index: Int): Long {
    if (index !in 0 until size) throw IndexOutOfBoundsException("Invalid index $index, size is $size")
    return values[index]
  }

  fun c(): Int = size
}
