// Stand-in for Play services' internal immutable list (its Guava-like ImmutableList), as the client identity keeps its features; Play services are not served.
package app.parcel2

abstract class ValueSet : AbstractList<Any?>()

/** The list of [size] [elements]; EMPTY is the one empty list. */
class EmptyValueSet(override val size: Int, private val elements: Array<Any?>) : ValueSet() {
  override fun get(index: Int): Any? = elements[index]

  companion object {
    @JvmField
    val EMPTY = EmptyValueSet(0, arrayOf())
  }
}
