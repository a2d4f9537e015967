// Keeps the name that Stripe's Java code calls the Kotlin stdlib's collectionSizeOrDefault by: a collection's size, else the default.
package collections;

import java.util.Collection;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }
}
