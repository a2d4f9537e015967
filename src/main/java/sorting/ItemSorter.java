/*
 * Contract a sorter implements to supply its marker characters and count and to swap and compare
 * items.
 */
package sorting;

import elements.SortItem;

import buffers.SortBuffer;

public interface ItemSorter {
    char getPivotChar();

    char getSeparatorChar();

    int getCount();

    void swapItems(SortBuffer sortBuffer, SortBuffer sortBuffer2, int index);

    int compareItems(SortItem sortItem, SortItem sortItem2);
}
