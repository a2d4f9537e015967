// Stand-in for a buffer of an unidentified library's sorter (ItemSorter swaps items between two of them); the library is not known.
package buffers;

public final class SortBuffer {
}
