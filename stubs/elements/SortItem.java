// Stand-in for an item of an unidentified library's sorter (ItemSorter compares two of them); the library is not known.
package elements;

public final class SortItem {
}
