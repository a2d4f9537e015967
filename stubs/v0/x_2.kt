// Stand-in for Compose foundation's LazyStaggeredGridSlots (internal to foundation): the lanes' start positions and sizes.
package v0

class x_2(@JvmField val positions: IntArray, @JvmField val sizes: IntArray)
