// Keeps the name that the app's Java code calls the Kotlin stdlib's collectionSizeOrDefault by: a collection's size, else the default.
package collections;

public final class Iterables {
    private Iterables() {
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionSizes.sizeOrDefault(items, defaultSize);
    }
}
