// Kept name for Guava's internal growth rule of an immutable collection's builder (ImmutableCollection.Builder.expandedCapacity) as the track selector's copied code calls it.
package collect;

public final class CollectionBuilder {
    private CollectionBuilder() {
    }

    /** A capacity of at least minCapacity: half as large again as oldCapacity, plus one, where that is enough. */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }
        return newCapacity;
    }
}
